package ru.velvebex.mh.data.model.presentation.claim;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

import ru.velvebex.mh.data.model.gson.claim.ClaimChanges;

/**
 * Holds one entry in a claim's update history: caption, title, comment, action, timestamp, flags,
 * changes and attached files. Besides plain accessors it derives display helpers. These report
 * whether the title or comment should be shown, whether the action is the wait-confirm state, and
 * a formatted date built from createdAt.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ClaimUpdates {

	private String caption;
	/**
	 * Treated as seconds, since getLastModifiedText multiplies it by 1000 to build a millisecond
	 * Date.
	 */
	private long createdAt;
	private String title;
	private boolean unread;
	private String comment;
	private ClaimChanges changes;
	private String iconUrl;
	private boolean isFinal;
	private boolean isUser;
	private String action;
	private ClaimAttachments files;

	/**
	 * Null and the empty string both count as hidden, while a whitespace-only title such as " "
	 * counts as visible.
	 */
	public boolean isTitleVisible() {
		return getTitle() != null && !getTitle().equals("");
	}

	public boolean isCommentVisible() {
		return getComment() != null && !getComment().equals("");
	}

	public boolean isWaitConfirm() {
		// An exact, case-sensitive match; a null action gives false.
		return getAction() != null && getAction().equals("wait-confirm");
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isUnread() {
		return unread;
	}

	public void setUnread(boolean unread) {
		this.unread = unread;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getLastModifiedText() {
		// The multiplication is done in long arithmetic; for example createdAt 90 gives a Date
		// 90000 ms after the epoch.
		Date date = new Date(getCreatedAt() * 1000);
		// Two-digit day, full month name, then 24-hour time; month names follow the device's
		// default locale, and a new formatter is built on every call.
		SimpleDateFormat format = new SimpleDateFormat("dd MMMM, HH:mm",
				Locale.getDefault());
		return format.format(date);
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public boolean isFinal() {
		return isFinal;
	}

	public void setFinal(boolean isFinal) {
		this.isFinal = isFinal;
	}

	public boolean isUser() {
		return isUser;
	}

	public void setUser(boolean isUser) {
		this.isUser = isUser;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public ClaimAttachments getFiles() {
		return files;
	}

	public void setFiles(ClaimAttachments files) {
		this.files = files;
	}

	public ClaimChanges getChanges() {
		return changes;
	}

	public void setChanges(ClaimChanges changes) {
		this.changes = changes;
	}

}
