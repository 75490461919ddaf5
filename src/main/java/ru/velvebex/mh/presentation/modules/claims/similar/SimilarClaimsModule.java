/*
 * Builds the Intent that opens the similar-claims screen. This injectable class holds no state and
 * implements SimilarClaimsModuleInput by passing the context and both lists straight to
 * SimilarClaimsActivity.createIntent, then returning that Intent unchanged.
 */
package ru.velvebex.mh.presentation.modules.claims.similar;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.presentation.modules.claims.similar.view.activity.SimilarClaimsActivity;

public class SimilarClaimsModule implements SimilarClaimsModuleInput {

  @Inject
  public SimilarClaimsModule() {
  }

  @Override
  public Intent createIntent(Context context, List<Claim> similarClaims, List<Incident> similarIncidents) {
    return SimilarClaimsActivity.createIntent(context, similarClaims, similarIncidents);
  }

}
