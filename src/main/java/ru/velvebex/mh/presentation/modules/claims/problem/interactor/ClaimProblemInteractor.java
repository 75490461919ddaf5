/*
 * Loads claim groups and claim types for the problem screen, and stores the group and type the
 * user picks. obtainProblemTypes builds a deferred request keyed by the saved address. It maps the
 * response into presentation lists, keeps only the types of the saved group, and passes both lists
 * to the presenter through the execute callback. setGroup and setType write the choice to the
 * shared-preference claim service. The next load reads that service back, so a group chosen here
 * decides which types the following request shows.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.interactor;

import androidx.core.util.Pair;

import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.ClaimMapper;
import ru.velvebex.mh.data.model.gson.claim.ClaimGroupGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimTypeGson;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefClaimService;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemInteractorContract;

public class ClaimProblemInteractor extends AbstractInteractor<ClaimProblemInteractorContract.Presenter>
        implements ClaimProblemInteractorContract.Interactor {

    public static final String TAG = "ClaimProblemInteractor";

    private final ClaimMapper mClaimMapper;
    private final ServiceMaker mServiceMaker;

    @Inject
    public ClaimProblemInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
        // MapStruct's Mappers.getMapper returns the implementation of the ClaimMapper interface,
        // so only the ServiceMaker comes through the constructor.
        mClaimMapper = Mappers.getMapper(ClaimMapper.class);
    }

    @Override
    public void obtainProblemTypes() {
        final SharedPrefClaimService claimService = mServiceMaker.getSharedPrefService().getClaimService();

        // The claim-types response is paired with the saved group, read when the response comes
        // (either may be absent: RxJava 2 carries no null, so they are read here, not zipped).
        final Observable<Pair<List<ClaimGroup>, List<ClaimType>>> zipObservable = Observable.defer(() -> {
                            final Home home = claimService.getAddress();
                            // With no saved address, the request is sent with extId -1 instead of
                            // failing on a null Home.
                            final long extId = (home == null) ? -1 : home.getExtId();
                            return mServiceMaker.getApiService().getClaimTypes(null, extId, null);
                        }).map(gson -> {
                    // The saved group is read after the response arrives, so a group saved while
                    // the request was running still sets the filter.
                    final ClaimGroup group = claimService.getClaimGroup();
                    List<ClaimGroup> groups = new ArrayList<>();
                    List<ClaimType> types = new ArrayList<>();

                    // A null or unsuccessful response gives two empty lists rather than an error,
                    // so onResult still runs.
                    if (gson != null && gson.isSuccess()) {
                        final List<ClaimGroupGson> groupGsons = gson.getGroups();
                        if (groupGsons != null) {
                            groups = mClaimMapper.transformGsonList(groupGsons);
                        }

                        final List<ClaimTypeGson> typeGsons = gson.getTypes();
                        if (typeGsons != null) {
                            types = mClaimMapper.transformTypeGsonList(typeGsons);
                        }

                        // A type is kept only when its group string equals the saved group's extId
                        // as text. For example, a saved group with extId 7 keeps types whose group
                        // is "7" and drops those with "12". With no saved group, every type is
                        // kept.
                        if (group != null) {
                            final Iterator<ClaimType> iterator = types.iterator();
                            final String selectedGroupId = String.valueOf(group.getExtId());

                            while (iterator.hasNext()) {
                                final ClaimType type = iterator.next();
                                if (!type.getGroup().equals(selectedGroupId)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }

                    return new Pair<>(groups, types);
                });

        execute(zipObservable, new AbstractInteractor.Callback<Pair<List<ClaimGroup>, List<ClaimType>>, ClaimProblemInteractorContract.Presenter>() {
            @Override
            public void onResult(Pair<List<ClaimGroup>, List<ClaimType>> data, ClaimProblemInteractorContract.Presenter presenter) {
                // Both callbacks are sent on every outcome, each with the selection read from the
                // service at delivery time; the presenter acts only on the one that matches its
                // current selector.
                presenter.onObtainClaimGroups(data.first, claimService.getClaimGroup(), null);
                presenter.onObtainClaimTypes(data.second, claimService.getClaimType(), null);
            }

            @Override
            public void onError(Throwable error, ClaimProblemInteractorContract.Presenter presenter) {
                // On failure, both lists are empty and the same error goes to each callback.
                presenter.onObtainClaimGroups(Collections.emptyList(), claimService.getClaimGroup(), error);
                presenter.onObtainClaimTypes(Collections.emptyList(), claimService.getClaimType(), error);
            }
        });
    }

    @Override
    public void setGroup(ClaimGroup group) {
        final SharedPrefClaimService claimService = mServiceMaker.getSharedPrefService().getClaimService();
        claimService.setClaimGroup(group);
        // Changing the group clears the saved type, since the group filter on the next load leaves
        // out types of the previous group.
        claimService.setClaimType(null);
    }

    @Override
    public void setType(ClaimType type) {
        mServiceMaker.getSharedPrefService().getClaimService().setClaimType(type);
    }
}
