/*
 * Holds a user's name parts and phone number, with flags for whether the phone needs updating and
 * whether a phone number is attached. Fields start as empty strings and false. The five-argument
 * constructor derives haveAttachedPhoneNumber from the phone number, while the setters change each
 * field on its own, so the flag and the number can drift apart. equals and hashCode use all six
 * fields with null-safe checks, so equal objects always hash alike.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class UserProfileFullInfo {

	/**
	 * The empty-string defaults apply only to the no-argument constructor; the other constructor
	 * and the setters may store null.
	 */
	protected String firstName = "";
	protected String lastName = "";
	protected String middleName = "";
	protected String phoneNumber = "";
	protected boolean needUpdatePhone = false;
	protected boolean haveAttachedPhoneNumber = false;

	public UserProfileFullInfo() {
	}

	@ParcelConstructor
	public UserProfileFullInfo(String firstName, String lastName,
			String middleName, String phoneNumber, boolean needUpdatePhone) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.middleName = middleName;
		this.phoneNumber = phoneNumber;
		this.needUpdatePhone = needUpdatePhone;

		// True only for a non-null, non-empty number: null or "" give false, while " " gives true.
		this.haveAttachedPhoneNumber = phoneNumber != null && !phoneNumber.equals("");
	}
	

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public boolean isNeedUpdatePhone() {
		return needUpdatePhone;
	}

	public void setNeedUpdatePhone(boolean needUpdatePhone) {
		this.needUpdatePhone = needUpdatePhone;
	}

	public boolean isHaveAttachedPhoneNumber() {
		return haveAttachedPhoneNumber;
	}

	public void setHaveAttachedPhoneNumber(boolean haveAttachedPhoneNumber) {
		this.haveAttachedPhoneNumber = haveAttachedPhoneNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Exact class match, so a subclass instance never equals a base-class instance even with
		// the same fields.
		if (o == null || getClass() != o.getClass()) return false;

		UserProfileFullInfo that = (UserProfileFullInfo) o;

		// The boolean flags are compared first, before the string comparisons.
		if (needUpdatePhone != that.needUpdatePhone) return false;
		if (haveAttachedPhoneNumber != that.haveAttachedPhoneNumber) return false;
		if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
		if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) return false;
		if (middleName != null ? !middleName.equals(that.middleName) : that.middleName != null) return false;
		// Negated null-safe check: true when both phone numbers are null or they are equal.
		return !(phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null);

	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination where null strings add 0; a default instance with
		// empty strings and false flags hashes to 0, since "" hashes to 0.
		int result = firstName != null ? firstName.hashCode() : 0;
		result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
		result = 31 * result + (middleName != null ? middleName.hashCode() : 0);
		result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
		// Each flag adds 1 when true and 0 when false, matching the fields compared in equals.
		result = 31 * result + (needUpdatePhone ? 1 : 0);
		result = 31 * result + (haveAttachedPhoneNumber ? 1 : 0);
		return result;
	}
}
