/*
 * Declares the conversions between the Gson models of a home and its related data (management
 * company contacts and the home info blocks for companies, kindergartens, police, doctors, maps,
 * awards, passports and schools) and their presentation models. Most entries come as a single-item
 * method and a list method over the same types. Only the home itself is also converted back, from
 * presentation to Gson, through transformToGson and transformToGsonList.
 */
package ru.velvebex.mh.data.mapper;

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

public interface HomeMapper {
    Home transformGson(HomeGson gson);

    List<Home> transformGsonList(List<HomeGson> resultGsonList);

    /**
     * This and transformToGson run in the reverse direction, rebuilding Gson objects from
     * presentation homes.
     */
    List<HomeGson> transformToGsonList(List<Home> homeList);

    HomeGson transformToGson(Home home);

    /**
     * Converts the whole contacts response; the individual contacts inside it have their own
     * single and list methods below.
     */
    HomeContacts transformHomeContactGson(HomeUkContactsGson contactsGson);

    HomeContacts.Contact transformContactGson(HomeUkContactsGson.ContactGson contactsGson);

    List<HomeContacts.Contact> transformContactGsonList(List<HomeUkContactsGson.ContactGson> contactsGson);

    /**
     * Takes the response wrapper, while the list method below takes the inner HomeInfoGson items,
     * so the two do not form a single-item and list pair.
     */
    HomeInfo transformHomeInfoGson(HomeInfoResponseGson homeInfoGson);

    List<HomeInfo> transformHomeInfoGsonList(List<HomeInfoGson> homeInfoGson);

    Company transformCompanyGson(CompanyGson companyGson);

    List<Company> transformCompanyGsonList(List<CompanyGson> companyGsonList);

    Kindergarten transformKindergartenGson(KindergartenGson kindergartenGson);

    List<Kindergarten> transformKindergartenGsonList(List<KindergartenGson> kindergartenGson);

    Police transformPoliceGson(PoliceGson policeGson);

    List<Police> transformPoliceGsonList(List<PoliceGson> policeGsonList);

    Doctor transformDoctorGson(DoctorGson doctorGson);

    List<Doctor> transformDoctorGsonList(List<DoctorGson> doctorGsonList);

    Map transformMapGson(MapGson mapGson);

    List<Map> transformMapGsonList(List<MapGson> mapGsonList);

    Award transformAwardGson(AwardGson awardGson);

    List<Award> transformAwardGsonList(List<AwardGson> awardGsonList);

    Passport transformPassportGson(PassportGson passportGson);

    List<Passport> transformPassportGsonList(List<PassportGson> passportGson);

    /**
     * Schools map to the general InfoItemModel rather than to a school-specific presentation type,
     * unlike the other info blocks.
     */
    InfoItemModel transformSchoolGson(SchoolGson schoolGson);

    List<InfoItemModel> transformSchoolGsonList(List<SchoolGson> schoolGsonList);
}
