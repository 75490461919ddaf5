/*
 * Factory that builds SimilarClaimsRouter from providers of the claim-detail and incident-detail
 * module inputs. Each get() pulls both inputs again and returns a new router. create wraps the two
 * providers, and newInstance builds the router from ready arguments.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;

public final class SimilarClaimsRouter_Factory implements Factory<SimilarClaimsRouter> {
  private final Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider;

  private final Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider;

  private SimilarClaimsRouter_Factory(Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider, Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider) {
    this.claimDetailInfoModuleInputProvider = claimDetailInfoModuleInputProvider;
    this.incidentDetailsModuleInputProvider = incidentDetailsModuleInputProvider;
  }

  @Override
  public SimilarClaimsRouter get() {
    // The argument order must match the constructor, claim-detail input first and incident-detail
    // input second. Both have different types, so swapping them would not compile.
    return newInstance(claimDetailInfoModuleInputProvider.get(), incidentDetailsModuleInputProvider.get());
  }

  public static SimilarClaimsRouter_Factory create(Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider, Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider) {
    return new SimilarClaimsRouter_Factory(claimDetailInfoModuleInputProvider, incidentDetailsModuleInputProvider);
  }

  public static SimilarClaimsRouter newInstance(ClaimDetailInfoModuleInput claimDetailInfoModuleInput, IncidentDetailsModuleInput incidentDetailsModuleInput) {
    return new SimilarClaimsRouter(claimDetailInfoModuleInput, incidentDetailsModuleInput);
  }
}
