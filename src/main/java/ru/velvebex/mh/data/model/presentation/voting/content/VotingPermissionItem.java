/*
 * Content list item that wraps a VotingPermission and is tagged VOTING_PERMISSION.
 */
package ru.velvebex.mh.data.model.presentation.voting.content;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.articleContent.Type;
import ru.velvebex.mh.data.model.presentation.voting.VotingPermission;

public class VotingPermissionItem extends ContentType {

    private VotingPermission permission;

    public VotingPermissionItem(VotingPermission permission) {
        this.permission = permission;
        setType(Type.VOTING_PERMISSION.getName());
    }

    public VotingPermission getVotingPermission() {
        return permission;
    }

    @Override
    public long getItemId() {
        // The offset and the permission's hash are added as ints; for example, hash 0 gives
        // -1221270899. permission must be non-null.
        return -1221270899 + permission.hashCode();
    }
}
