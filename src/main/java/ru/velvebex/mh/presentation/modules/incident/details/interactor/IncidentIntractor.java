/*
 * Fetches an incident from the API service, converts the server response into a presentation
 * Incident and reports either the incident or the failure to the presenter. loadIncident builds
 * the request stream and hands it to AbstractInteractor.execute together with a factory that wraps
 * the result. handleLoadIncidentResponse decides whether a response counts as success, and a
 * thrown exception replaces the incident in the mapped stream.
 */
package ru.velvebex.mh.presentation.modules.incident.details.interactor;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.IncidentMapper;
import ru.velvebex.mh.data.model.gson.incident.IncidentResponseGson;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentInteractorContract;

/**
 * Loads one incident by its id.
 */
public class IncidentIntractor extends AbstractInteractor<IncidentInteractorContract.Presenter> implements IncidentInteractorContract.Interactor {

  private final ServiceMaker mServiceMaker;

  private final IncidentMapper incidentMapper;

  @Inject
  public IncidentIntractor(ServiceMaker serviceMaker) {
    this.mServiceMaker = serviceMaker;
    // The mapper is looked up once through MapStruct's Mappers rather than injected, and is reused
    // for every response.
    this.incidentMapper = Mappers.getMapper(IncidentMapper.class);
  }

  @Override
  public void loadIncident(Long id) {
    execute(mServiceMaker.getApiService().loadIncident(id)
            .map(this::handleLoadIncidentResponse),
        new AbstractInteractor.ResultFactory<Incident, IncidentInteractorContract.Presenter>() {
          @Override
          public MvpInteractor.PendingResult<Incident, IncidentInteractorContract.Presenter> create(Incident data, Throwable error) {
            // The anonymous result captures the data and the error when it is created; when
            // deliver runs with the listener, it forwards that pair unchanged to onIncidentLoaded.
            return new MvpInteractor.PendingResult<Incident, IncidentInteractorContract.Presenter>(data, error) {
              @Override
              public void deliver(IncidentInteractorContract.Presenter listener) {
                listener.onIncidentLoaded(getData(), getError());
              }
            };
          }
        });
  }

  /**
   * An unsuccessful response or one without an incident becomes an error carrying the server's
   * message.
   */
  private Incident handleLoadIncidentResponse(IncidentResponseGson responseGson) throws Exception {
    if (responseGson != null && responseGson.isSuccess() && responseGson.getIncidentGson() != null) {
      return incidentMapper.transformGson(responseGson.getIncidentGson());
    }
    // For a null response there is no server message, so the exception's message is null.
    throw new Exception(responseGson != null ? responseGson.getMessage() : null);
  }
}
