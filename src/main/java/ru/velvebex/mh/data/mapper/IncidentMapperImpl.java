/*
 * Builds the presentation Incident model from the network-side incident object graph by copying
 * fields and handing each nested object to its own converter: period, targets, unread marker,
 * status, contractors with their phone contacts, and updates. Every public converter returns null
 * for null input, and every list converter returns null for a null list while turning null
 * elements into null entries, so output lists keep the input's size and order. Timestamps are read
 * as seconds and turned into Date through one shared TimestampMapper. The targets wrapper is
 * unpacked by two private helpers, one for the list and one for its type.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.home.HomeUkContactsGson;
import ru.velvebex.mh.data.model.gson.incident.ContractorGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentStatusGson;
import ru.velvebex.mh.data.model.gson.incident.PeriodGson;
import ru.velvebex.mh.data.model.gson.incident.TargetGson;
import ru.velvebex.mh.data.model.gson.incident.TargetListGson;
import ru.velvebex.mh.data.model.gson.incident.UpdateInfoGson;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts;

public class IncidentMapperImpl implements IncidentMapper {

    /**
     * Shared by every date field below; asDate reads its argument as seconds, so a value of 90
     * becomes a Date 90,000 ms after the epoch, and a null timestamp gives a null Date rather than
     * the epoch.
     */
    private final TimestampMapper timestampMapper = new TimestampMapper();

    @Override
    public Incident transformGson(IncidentFullGson gson) {
        if ( gson == null ) {
            return null;
        }

        Incident incident = new Incident();

        incident.setExtId( gson.getId() );
        // A missing period gives a null period, not one with empty bounds.
        incident.setPeriod( transformPeriodGson( gson.getPeriodGson() ) );

        // List and type both come from the same targets wrapper; when the incident has no wrapper,
        // both the target list and the target type stay null.
        incident.setTargets(transformTargetGsonList(incidentFullGsonTargetsList(gson)));
        incident.setTargetType(incidentFullGsonTargetsType(gson));

        incident.setNumber( gson.getNumber() );
        // Only the four listed constants are mapped; any other constant makes the switch below
        // throw, which aborts the whole incident conversion.
        incident.setUnread( transformUnraedStatusGson( gson.getUnread() ) );

        // The three timestamps are converted independently, so any one may be null while the
        // others are set.
        incident.setLastModified(timestampMapper.asDate(gson.getLastModified()));
        incident.setCreatedAt(timestampMapper.asDate(gson.getCreatedAt()));
        incident.setDateCreate(timestampMapper.asDate(gson.getDateCreate()));

        incident.setIcon( gson.getIcon() );
        incident.setTitle( gson.getTitle() );
        incident.setTypeTitle( gson.getTypeTitle() );
        incident.setDescription( gson.getDescription() );
        incident.setExtra( gson.getExtra() );
        incident.setContractors( contractorGsonListToContractorList( gson.getContractors() ) );
        incident.setStatus( transformStatusGson( gson.getStatus() ) );
        incident.setUpdates( transformUpdateInfoGsonList( gson.getUpdates() ) );

        // The affected-house list is copied into a new ArrayList so later changes to the network
        // object's list do not reach the Incident; when the list is null the setter is skipped and
        // the Incident keeps whatever its constructor set.
        List<String> list = gson.getAffectedHouses();
        if (list != null) {
            incident.setAffectedHouses(new ArrayList<>(list));
        }

        incident.setStaticMap( gson.getStaticMap() );
        incident.setGeoObject( gson.getGeoObject() );
        return incident;
    }

    @Override
    public List<Incident> transformGsonList(List<IncidentFullGson> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the input size; a null element is passed on and comes back as a null entry.
        List<Incident> result = new ArrayList<>( list.size() );
        for ( IncidentFullGson incidentFullGson : list ) {
            result.add( transformGson( incidentFullGson ) );
        }

        return result;
    }

    @Override
    public Incident.Status transformStatusGson(IncidentStatusGson gson) {
        if ( gson == null ) {
            return null;
        }

        Incident.Status status = new Incident.Status();

        status.setType( gson.getType() );
        status.setTitle( gson.getTitle() );
        status.setColor( gson.getColor() );

        return status;
    }

    @Override
    public Incident.UnreadStatus transformUnraedStatusGson(IncidentFullGson.UnreadStatus gson) {
        if ( gson == null ) {
            return null;
        }

        Incident.UnreadStatus unreadStatus;

        // Each network constant maps to the presentation constant of the same name; the default
        // branch only runs for a constant not named here, and then throws
        // IllegalArgumentException.
        switch ( gson ) {
            case INCIDENT: unreadStatus = Incident.UnreadStatus.INCIDENT;
                break;
            case UPDATE: unreadStatus = Incident.UnreadStatus.UPDATE;
                break;
            case NONE: unreadStatus = Incident.UnreadStatus.NONE;
                break;
            case UNKNOWN: unreadStatus = Incident.UnreadStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + gson );
        }

        return unreadStatus;
    }

    @Override
    public Incident.Contractor transformContractorGson(ContractorGson gson) {
        if ( gson == null ) {
            return null;
        }

        Incident.Contractor contractor = new Incident.Contractor();

        contractor.setImage( gson.getImage() );
        contractor.setTitle( gson.getTitle() );
        // Contractor phones reuse the home-contacts Contact type, converted by
        // contactGsonListToContactList below.
        contractor.setPhones( contactGsonListToContactList( gson.getPhones() ) );

        return contractor;
    }

    @Override
    public Incident.Period transformPeriodGson(PeriodGson gson) {
        if ( gson == null ) {
            return null;
        }

        Incident.Period period = new Incident.Period();

        // Start and end are converted separately, so an open period with only one bound keeps the
        // other as null.
        period.setStart(timestampMapper.asDate(gson.getStart()));
        period.setEnd(timestampMapper.asDate(gson.getEnd()));

        return period;
    }

    @Override
    public Incident.UpdateInfo transformUpdateInfoGson(UpdateInfoGson gson) {
        if ( gson == null ) {
            return null;
        }

        Incident.UpdateInfo updateInfo = new Incident.UpdateInfo();

        updateInfo.setCaption( gson.getCaption() );
        updateInfo.setCreatedAt(timestampMapper.asDate(gson.getCreatedAt()));
        updateInfo.setTitle( gson.getTitle() );
        updateInfo.setUnread( gson.isUnread() );
        updateInfo.setIcon( gson.getIcon() );
        updateInfo.setDateCreate(timestampMapper.asDate(gson.getDateCreate()));

        return updateInfo;
    }

    @Override
    public List<Incident.UpdateInfo> transformUpdateInfoGsonList(List<UpdateInfoGson> list) {
        if ( list == null ) {
            return null;
        }

        List<Incident.UpdateInfo> result = new ArrayList<>( list.size() );
        for ( UpdateInfoGson updateInfoGson : list ) {
            result.add( transformUpdateInfoGson( updateInfoGson ) );
        }

        return result;
    }

    @Override
    public Incident.Target transformTargetGson(TargetGson gson) {
        if ( gson == null ) {
            return null;
        }

        Incident.Target target = new Incident.Target();

        target.setName( gson.getName() );
        target.setId( gson.getId() );
        target.setCoords( gson.getCoords() );

        return target;
    }

    @Override
    public List<Incident.Target> transformTargetGsonList(List<TargetGson> list) {
        if ( list == null ) {
            return null;
        }

        List<Incident.Target> result = new ArrayList<>( list.size() );
        for ( TargetGson target : list ) {
            result.add( transformTargetGson( target ) );
        }

        return result;
    }

    /**
     * Walks incident, then targets wrapper, then its list, returning null as soon as any step is
     * missing, so transformTargetGsonList receives null instead of throwing.
     */
    private List<TargetGson> incidentFullGsonTargetsList(IncidentFullGson incidentFullGson) {
        if ( incidentFullGson == null ) {
            return null;
        }
        TargetListGson targets = incidentFullGson.getTargets();
        if ( targets == null ) {
            return null;
        }
        List<TargetGson> list = targets.getList();
        if ( list == null ) {
            return null;
        }
        return list;
    }

    /**
     * Same walk as the list helper but reads the target type; null at any step gives a null type.
     */
    private TargetListGson.TargetType incidentFullGsonTargetsType(IncidentFullGson incidentFullGson) {
        if ( incidentFullGson == null ) {
            return null;
        }
        TargetListGson targets = incidentFullGson.getTargets();
        if ( targets == null ) {
            return null;
        }
        TargetListGson.TargetType type = targets.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    /**
     * Used for the contractors field; keeps order and maps null elements to null.
     */
    protected List<Incident.Contractor> contractorGsonListToContractorList(List<ContractorGson> list) {
        if ( list == null ) {
            return null;
        }

        List<Incident.Contractor> result = new ArrayList<>( list.size() );
        for ( ContractorGson contractorGson : list ) {
            result.add( transformContractorGson( contractorGson ) );
        }

        return result;
    }

    /**
     * Copies name, number and comment into a new Contact; used for each contractor phone.
     */
    protected HomeContacts.Contact contactGsonToContact(HomeUkContactsGson.ContactGson contactGson) {
        if ( contactGson == null ) {
            return null;
        }

        HomeContacts.Contact contact = new HomeContacts.Contact();

        contact.setName( contactGson.getName() );
        contact.setNumber( contactGson.getNumber() );
        contact.setComment( contactGson.getComment() );

        return contact;
    }

    protected List<HomeContacts.Contact> contactGsonListToContactList(List<HomeUkContactsGson.ContactGson> list) {
        if ( list == null ) {
            return null;
        }

        List<HomeContacts.Contact> result = new ArrayList<>( list.size() );
        for ( HomeUkContactsGson.ContactGson contactGson : list ) {
            result.add( contactGsonToContact( contactGson ) );
        }

        return result;
    }
}
