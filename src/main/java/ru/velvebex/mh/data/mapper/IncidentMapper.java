/*
 * Declares how incident gson models become Incident presentation objects: the full incident, its
 * unread status, targets, contractor, status, period and update infos. Incidents, targets and
 * update infos also have list variants next to their single-item methods, while contractor, status
 * and period are converted one at a time.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.incident.ContractorGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentStatusGson;
import ru.velvebex.mh.data.model.gson.incident.PeriodGson;
import ru.velvebex.mh.data.model.gson.incident.TargetGson;
import ru.velvebex.mh.data.model.gson.incident.UpdateInfoGson;
import ru.velvebex.mh.data.model.presentation.Incident;

public interface IncidentMapper {
    Incident transformGson(IncidentFullGson source);
    /**
     * Maps the unread status between the two nested types, IncidentFullGson.UnreadStatus and
     * Incident.UnreadStatus.
     */
    Incident.UnreadStatus transformUnraedStatusGson(IncidentFullGson.UnreadStatus source);
    List<Incident> transformGsonList(List<IncidentFullGson> source);
    Incident.Target transformTargetGson(TargetGson targetGson);
    List<Incident.Target> transformTargetGsonList(List<TargetGson> list);
    Incident.Contractor transformContractorGson(ContractorGson contractorGson);
    Incident.Status transformStatusGson(IncidentStatusGson incidentStatusGson);
    Incident.Period transformPeriodGson(PeriodGson periodGson);
    Incident.UpdateInfo transformUpdateInfoGson(UpdateInfoGson updateInfoGson);
    List<Incident.UpdateInfo> transformUpdateInfoGsonList(List<UpdateInfoGson> list);

}
