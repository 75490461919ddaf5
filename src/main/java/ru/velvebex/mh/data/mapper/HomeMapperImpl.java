/*
 * Converts between the gson models parsed from server responses and the presentation models for
 * homes, home info, awards, companies, nearby services and management contacts, and converts homes
 * back into gson. Every public list method loops over its single-item counterpart, and the
 * composite mappings reuse the leaf ones: contacts go through transformContactGson, home info
 * through transformCompanyGson, and the protected helpers rebuild standalone info gson objects as
 * HomeInfoResponseGson nested types for homeInfoGsonToHomeInfo. The class keeps no fields, so
 * calls need no particular order and one instance can serve any caller. Each method returns null
 * for null input instead of throwing.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.home.HomeGson;
import ru.velvebex.mh.data.model.gson.home.HomeUkContactsGson;
import ru.velvebex.mh.data.model.gson.home.info.AwardGson;
import ru.velvebex.mh.data.model.gson.home.info.CompanyGson;
import ru.velvebex.mh.data.model.gson.home.info.DoctorGson;
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoGson;
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson;
import ru.velvebex.mh.data.model.gson.home.info.KindergartenGson;
import ru.velvebex.mh.data.model.gson.home.info.MapGson;
import ru.velvebex.mh.data.model.gson.home.info.PassportGson;
import ru.velvebex.mh.data.model.gson.home.info.PoliceGson;
import ru.velvebex.mh.data.model.gson.home.info.SchoolGson;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Award;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Company;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Doctor;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.InfoItemModel;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Kindergarten;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Map;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Passport;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Police;

public class HomeMapperImpl implements HomeMapper {
    /**
     * Copies the home field by field, with the server id going into extId and the "my" flag
     * carried over unchanged.
     */
    @Override
    public Home transformGson(HomeGson entity) {
        if ( entity == null ) {
            return null;
        }

        Home home = new Home();

        home.setExtId(entity.getId());
        home.setName(entity.getName());
        home.setAvatarCustom(entity.getAvatarCustom());
        home.setAvatarDefault(entity.getAvatarDefault());
        home.setCity(entity.getCity());
        home.setAddress(entity.getAddress());
        // A null notice count is skipped, which leaves whatever count a new Home starts with
        // instead of passing null to the setter.
        if (entity.getCountNotices() != null) {
            home.setCountNotices(entity.getCountNotices());
        }
        // The raw list's elements are copied as they are, without going through
        // transformAwardGson. Wrapping them in a new ArrayList gives the Home its own list, though
        // that list holds the same element objects as the source.
        List list = entity.getAwards();
        if (list != null) {
            home.setAwards(new ArrayList<>(list));
        }
        home.setMy(entity.isMy());

        return home;
    }

    /**
     * Keeps size and order, so each input element gives exactly one result entry. A null element
     * becomes a null entry, and an empty input gives an empty list. Sizing the result with
     * list.size() avoids regrowth while adding.
     */
    @Override
    public List<Home> transformGsonList(List<HomeGson> list) {
        if (list == null) {
            return null;
        }

        List<Home> result = new ArrayList<Home>(list.size());
        for (HomeGson homeGson : list) {
            result.add(transformGson(homeGson));
        }

        return result;
    }

    /**
     * Reverse of transformGson, with extId going back into id. Unlike the forward direction, the
     * notice count is passed on without a null check. Awards again become a new list that holds
     * the same elements.
     */
    @Override
    public HomeGson transformToGson(Home home) {
        if (home == null) {
            return null;
        }

        HomeGson homeGson = new HomeGson();

        homeGson.setId(home.getExtId());
        homeGson.setName(home.getName());
        homeGson.setAvatarDefault(home.getAvatarDefault());
        homeGson.setAvatarCustom(home.getAvatarCustom());
        homeGson.setCity(home.getCity());
        homeGson.setAddress(home.getAddress());
        homeGson.setCountNotices(home.getCountNotices());
        List list = home.getAwards();
        if (list != null) {
            homeGson.setAwards(new ArrayList<>(list));
        }
        homeGson.setMy(home.isMy());

        return homeGson;
    }

    /**
     * Same contract as transformGsonList: one result per input, in order, and null entries stay
     * null.
     */
    @Override
    public List<HomeGson> transformToGsonList(List<Home> list) {
        if (list == null) {
            return null;
        }

        List<HomeGson> result = new ArrayList<HomeGson>(list.size());
        for (Home home : list) {
            result.add(transformToGson(home));
        }

        return result;
    }

    /**
     * Only the company is converted. The house and info objects from the response are handed to
     * HomeInfo as they are, so the HomeInfo and the response share them. A missing company simply
     * gives the HomeInfo a null company.
     */
    @Override
    public HomeInfo transformHomeInfoGson(HomeInfoResponseGson entity) {
        if (entity == null) {
            return null;
        }

        HomeInfoResponseGson.HouseGson house = entity.getHouse();
        HomeInfoResponseGson.InfoGson info = entity.getInfo();
        Company company = transformCompanyGson(entity.getCompany());

        HomeInfo homeInfo = new HomeInfo(
                house,
                info,
                company
        );

        return homeInfo;
    }

    /**
     * Delegates to the protected homeInfoGsonToHomeInfo rather than transformHomeInfoGson, because
     * the elements are HomeInfoGson and not HomeInfoResponseGson.
     */
    @Override
    public List<HomeInfo> transformHomeInfoGsonList(List<HomeInfoGson> list) {
        if (list == null) {
            return null;
        }

        List<HomeInfo> result = new ArrayList<HomeInfo>(list.size());
        for (HomeInfoGson homeInfoGson : list) {
            result.add(homeInfoGsonToHomeInfo(homeInfoGson));
        }

        return result;
    }

    /**
     * Copies label, value and the area flag one to one.
     */
    @Override
    public Passport transformPassportGson(PassportGson passportGson) {
        if (passportGson == null) {
            return null;
        }

        Passport passport = new Passport();

        passport.setLabel(passportGson.getLabel());
        passport.setValue(passportGson.getValue());
        passport.setArea(passportGson.isArea());

        return passport;
    }

    @Override
    public List<Passport> transformPassportGsonList(List<PassportGson> list) {
        if (list == null) {
            return null;
        }

        List<Passport> result = new ArrayList<Passport>(list.size());
        for (PassportGson passportGson : list) {
            result.add(transformPassportGson(passportGson));
        }

        return result;
    }

    @Override
    public Award transformAwardGson(AwardGson awardGson) {
        if (awardGson == null) {
            return null;
        }

        Award award = new Award();

        award.setName(awardGson.getName());
        award.setDescription(awardGson.getDescription());
        award.setImage(awardGson.getImage());

        return award;
    }

    /**
     * One Award per input in order, and a null award in the source stays a null entry.
     */
    @Override
    public List<Award> transformAwardGsonList(List<AwardGson> list) {
        if (list == null) {
            return null;
        }

        List<Award> result = new ArrayList<Award>(list.size());
        for (AwardGson awardGson : list) {
            result.add(transformAwardGson(awardGson));
        }

        return result;
    }

    /**
     * Copies all eight company fields one to one, including inn, object count and rating, without
     * changing or checking any value.
     */
    @Override
    public Company transformCompanyGson(CompanyGson companyGson) {
        if (companyGson == null) {
            return null;
        }

        Company company = new Company();

        company.setInn(companyGson.getInn());
        company.setAvatar(companyGson.getAvatar());
        company.setCountObj(companyGson.getCountObj());
        company.setRating(companyGson.getRating());
        company.setName(companyGson.getName());
        company.setAddress(companyGson.getAddress());
        company.setPhone(companyGson.getPhone());
        company.setUrl(companyGson.getUrl());

        return company;
    }

    @Override
    public List<Company> transformCompanyGsonList(List<CompanyGson> list) {
        if (list == null) {
            return null;
        }

        List<Company> result = new ArrayList<Company>(list.size());
        for (CompanyGson companyGson : list) {
            result.add(transformCompanyGson(companyGson));
        }

        return result;
    }

    /**
     * School entries map onto the general InfoItemModel rather than a school-specific type, and
     * only name, address, description and icon are copied.
     */
    @Override
    public InfoItemModel transformSchoolGson(SchoolGson schoolGson) {
        if (schoolGson == null) {
            return null;
        }

        InfoItemModel infoItemModel = new InfoItemModel();

        infoItemModel.setName(schoolGson.getName());
        infoItemModel.setAddress(schoolGson.getAddress());
        infoItemModel.setDescription(schoolGson.getDescription());
        infoItemModel.setIcon(schoolGson.getIcon());

        return infoItemModel;
    }

    @Override
    public List<InfoItemModel> transformSchoolGsonList(List<SchoolGson> list) {
        if (list == null) {
            return null;
        }

        List<InfoItemModel> result = new ArrayList<InfoItemModel>(list.size());
        for (SchoolGson schoolGson : list) {
            result.add(transformSchoolGson(schoolGson));
        }

        return result;
    }

    /**
     * Follows the same pattern as the school mapping but builds a Kindergarten, with a phone
     * copied in addition.
     */
    @Override
    public Kindergarten transformKindergartenGson(KindergartenGson kindergartenGson) {
        if (kindergartenGson == null) {
            return null;
        }

        Kindergarten kindergarten = new Kindergarten();

        kindergarten.setName(kindergartenGson.getName());
        kindergarten.setAddress(kindergartenGson.getAddress());
        kindergarten.setDescription(kindergartenGson.getDescription());
        kindergarten.setPhone(kindergartenGson.getPhone());
        kindergarten.setIcon(kindergartenGson.getIcon());

        return kindergarten;
    }

    @Override
    public List<Kindergarten> transformKindergartenGsonList(List<KindergartenGson> list) {
        if (list == null) {
            return null;
        }

        List<Kindergarten> result = new ArrayList<Kindergarten>(list.size());
        for (KindergartenGson kindergartenGson : list) {
            result.add(transformKindergartenGson(kindergartenGson));
        }

        return result;
    }

    /**
     * Copies name, phone and position of one police entry.
     */
    @Override
    public Police transformPoliceGson(PoliceGson policeGson) {
        if (policeGson == null) {
            return null;
        }

        Police police = new Police();

        police.setName(policeGson.getName());
        police.setPhone(policeGson.getPhone());
        police.setPosition(policeGson.getPosition());

        return police;
    }

    @Override
    public List<Police> transformPoliceGsonList(List<PoliceGson> list) {
        if (list == null) {
            return null;
        }

        List<Police> result = new ArrayList<Police>(list.size());
        for (PoliceGson policeGson : list) {
            result.add(transformPoliceGson(policeGson));
        }

        return result;
    }

    /**
     * Uses the same fields as the police mapping, plus the doctor's icon.
     */
    @Override
    public Doctor transformDoctorGson(DoctorGson doctorGson) {
        if (doctorGson == null) {
            return null;
        }

        Doctor doctor = new Doctor();

        doctor.setName(doctorGson.getName());
        doctor.setPhone(doctorGson.getPhone());
        doctor.setPosition(doctorGson.getPosition());
        doctor.setIcon(doctorGson.getIcon());

        return doctor;
    }

    @Override
    public List<Doctor> transformDoctorGsonList(List<DoctorGson> list) {
        if (list == null) {
            return null;
        }

        List<Doctor> result = new ArrayList<Doctor>(list.size());
        for (DoctorGson doctorGson : list) {
            result.add(transformDoctorGson(doctorGson));
        }

        return result;
    }

    /**
     * Coordinates are copied into a new list that holds the same elements. A null coordinate list
     * leaves the Map's coords as a new Map has them.
     */
    @Override
    public Map transformMapGson(MapGson mapGson) {
        if (mapGson == null) {
            return null;
        }

        Map map = new Map();

        map.setAddress(mapGson.getAddress());
        map.setImage(mapGson.getImage());
        List list = mapGson.getCoords();
        if (list != null) {
            map.setCoords(new ArrayList<>(list));
        }

        return map;
    }

    @Override
    public List<Map> transformMapGsonList(List<MapGson> list) {
        if (list == null) {
            return null;
        }

        List<Map> result = new ArrayList<Map>(list.size());
        for (MapGson mapGson : list) {
            result.add(transformMapGson(mapGson));
        }

        return result;
    }

    /**
     * Copies name, number and comment of a single contact.
     */
    @Override
    public HomeContacts.Contact transformContactGson(HomeUkContactsGson.ContactGson contactGson) {
        if (contactGson == null) {
            return null;
        }

        HomeContacts.Contact contact = new HomeContacts.Contact();

        contact.setName(contactGson.getName());
        contact.setNumber(contactGson.getNumber());
        contact.setComment(contactGson.getComment());

        return contact;
    }

    @Override
    public List<HomeContacts.Contact> transformContactGsonList(List<HomeUkContactsGson.ContactGson> list) {
        if (list == null) {
            return null;
        }

        List<HomeContacts.Contact> result = new ArrayList<HomeContacts.Contact>(list.size());
        for (HomeUkContactsGson.ContactGson contactGson : list) {
            result.add(transformContactGson(contactGson));
        }

        return result;
    }

    /**
     * Builds the contacts from three independent parts. Main and dispatcher are single contacts,
     * and division is a list. Any one of them can be null in the source and comes out null without
     * affecting the other two.
     */
    @Override
    public HomeContacts transformHomeContactGson(HomeUkContactsGson homeUkContactsGson) {
        if (homeUkContactsGson == null) {
            return null;
        }

        HomeContacts homeContacts = new HomeContacts();

        homeContacts.setMain(transformContactGson(homeUkContactsGson.getMain()));
        homeContacts.setDispatcher(transformContactGson(homeUkContactsGson.getDispatcher()));
        homeContacts.setDivision(transformContactGsonList(homeUkContactsGson.getDivision()));

        return homeContacts;
    }

    /**
     * Rebuilds a standalone PassportGson as the response's nested PassportGson, copying label,
     * value and area. The fourth constructor argument is always null here.
     */
    protected HomeInfoResponseGson.PassportGson passportGsonToPassportGson(PassportGson passportGson) {
        if (passportGson == null) {
            return null;
        }

        String label = passportGson.getLabel();
        String value = passportGson.getValue();
        boolean area = passportGson.isArea();

        return new HomeInfoResponseGson.PassportGson(
                label,
                value,
                area,
                null );
    }

    /**
     * Order-preserving list wrapper around passportGsonToPassportGson, in which null elements stay
     * null.
     */
    protected List<HomeInfoResponseGson.PassportGson> passportGsonListToPassportGsonList(List<PassportGson> list) {
        if (list == null) {
            return null;
        }

        List<HomeInfoResponseGson.PassportGson> result = new ArrayList<HomeInfoResponseGson.PassportGson>(list.size());
        for (PassportGson passportGson : list) {
            result.add(passportGsonToPassportGson(passportGson));
        }

        return result;
    }

    protected HomeInfoResponseGson.AwardGson awardGsonToAwardGson(AwardGson awardGson) {
        if (awardGson == null) {
            return null;
        }

        String name = awardGson.getName();
        String description = awardGson.getDescription();
        String image = awardGson.getImage();

        // Name, description and image are carried over from the source.
        return new HomeInfoResponseGson.AwardGson( name, description, image );
    }

    /**
     * List wrapper around awardGsonToAwardGson with one entry per source award, in order.
     */
    protected List<HomeInfoResponseGson.AwardGson> awardGsonListToAwardGsonList(List<AwardGson> list) {
        if (list == null) {
            return null;
        }

        List<HomeInfoResponseGson.AwardGson> result = new ArrayList<HomeInfoResponseGson.AwardGson>(list.size());
        for (AwardGson awardGson : list) {
            result.add(awardGsonToAwardGson(awardGson));
        }

        return result;
    }

    /**
     * Only the position reaches the InfoItemGson, and the other ten constructor arguments are
     * null. The police name and phone therefore do not appear in this form.
     */
    protected HomeInfoResponseGson.InfoItemGson policeGsonToInfoItemGson(PoliceGson policeGson) {
        if (policeGson == null) {
            return null;
        }

        String position = policeGson.getPosition();

        HomeInfoResponseGson.InfoItemGson infoItemGson = new HomeInfoResponseGson.InfoItemGson(
                null,
                null,
                null,
                position,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );

        return infoItemGson;
    }

    /**
     * Turns each police entry into a position-only InfoItemGson, preserving order and null
     * entries.
     */
    protected List<HomeInfoResponseGson.InfoItemGson> policeGsonListToInfoItemGsonList(List<PoliceGson> list) {
        if (list == null) {
            return null;
        }

        List<HomeInfoResponseGson.InfoItemGson> result = new ArrayList<HomeInfoResponseGson.InfoItemGson>(list.size());
        for (PoliceGson policeGson : list) {
            result.add(policeGsonToInfoItemGson(policeGson));
        }

        return result;
    }

    /**
     * Works like the police helper but also keeps the icon, which is passed as the seventh
     * constructor argument. The remaining nine arguments are null.
     */
    protected HomeInfoResponseGson.InfoItemGson doctorGsonToInfoItemGson(DoctorGson doctorGson) {
        if (doctorGson == null) {
            return null;
        }

        String position = doctorGson.getPosition();
        String icon = doctorGson.getIcon();

        HomeInfoResponseGson.InfoItemGson infoItemGson = new HomeInfoResponseGson.InfoItemGson(
                null,
                null,
                null,
                position,
                null,
                null,
                icon,
                null,
                null,
                null,
                null
        );

        return infoItemGson;
    }

    /**
     * Turns each doctor into an InfoItemGson holding only position and icon, in source order.
     */
    protected List<HomeInfoResponseGson.InfoItemGson> doctorGsonListToInfoItemGsonList(List<DoctorGson> list) {
        if (list == null) {
            return null;
        }

        List<HomeInfoResponseGson.InfoItemGson> result = new ArrayList<HomeInfoResponseGson.InfoItemGson>(list.size());
        for (DoctorGson doctorGson : list) {
            result.add(doctorGsonToInfoItemGson(doctorGson));
        }

        return result;
    }

    /**
     * Builds a HomeInfo with no house or info, only the converted company, and then fills its list
     * fields. For each of passport, awards, police and doctors, items are added only if the new
     * HomeInfo already exposes a non-null list and the source list is non-null. The converted
     * items are appended to that existing list through addAll instead of replacing it. For
     * example, two doctors in the source become two InfoItemGson entries that hold only position
     * and icon.
     */
    protected HomeInfo homeInfoGsonToHomeInfo(HomeInfoGson homeInfoGson) {
        if (homeInfoGson == null) {
            return null;
        }

        Company company = transformCompanyGson(homeInfoGson.getCompany());

        HomeInfo homeInfo = new HomeInfo(null, null, company);

        if (homeInfo.getPassport() != null) {
            List<HomeInfoResponseGson.PassportGson> list =  passportGsonListToPassportGsonList(homeInfoGson.getPassport());
            if (list != null) {
                homeInfo.getPassport().addAll(list);
            }
        }
        if (homeInfo.getAwards() != null) {
            List<HomeInfoResponseGson.AwardGson> list =  awardGsonListToAwardGsonList(homeInfoGson.getAwards());
            if (list != null) {
                homeInfo.getAwards().addAll(list);
            }
        }
        if (homeInfo.getPolice() != null) {
            List<HomeInfoResponseGson.InfoItemGson> list =  policeGsonListToInfoItemGsonList(homeInfoGson.getPolice());
            if (list != null) {
                homeInfo.getPolice().addAll(list);
            }
        }
        // The four blocks do not depend on each other, so a missing source list only leaves its
        // own target list as it was.
        if (homeInfo.getDoctors() != null) {
            List<HomeInfoResponseGson.InfoItemGson> list =  doctorGsonListToInfoItemGsonList(homeInfoGson.getDoctors());
            if (list != null) {
                homeInfo.getDoctors().addAll(list);
            }
        }


        return homeInfo;
    }
}
