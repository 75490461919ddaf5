/*
 * Contract for building the Intent that shows similar claims and incidents. It also holds
 * SimilarClaimsEvent, an immutable message whose only data is the continueCreate flag, fixed when
 * the event is built.
 */
package ru.velvebex.mh.presentation.modules.claims.similar;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;

public interface SimilarClaimsModuleInput {
  Intent createIntent(Context context,
                            List<Claim> similarClaims,
                            List<Incident> similarIncidents);

  class SimilarClaimsEvent {
    public final boolean continueCreate;
    public SimilarClaimsEvent(boolean continueCreate) {
      this.continueCreate = continueCreate;
    }
  }
}
