/*
 * Parcelable form of a bank gateway entry, without the bank link, used to pass it between Android
 * components. An instance is written by writeToParcel and rebuilt through CREATOR, which calls the
 * Parcel constructor.
 */
package com.cylavik.paysdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CashierGwDataParcelable implements Parcelable {
	public int orderPar;
	public String bankCodePar;
	public String bankNamePar;
	public String iconUrlPar;
	public String sloganPar;
	public String terminalTypePar;

	public CashierGwDataParcelable(int order, String bankCode,
			String bankName, String iconUrl, String slo, String terminalType) {
		this.orderPar = order;
		this.bankCodePar = bankCode;
		this.bankNamePar = bankName;
		this.iconUrlPar = iconUrl;
		this.sloganPar = slo;
		this.terminalTypePar = terminalType;
	}

	/**
	 * Android looks up the static CREATOR field by name to rebuild instances. Both of its methods
	 * simply build the objects they are asked for.
	 */
	public static final Creator<CashierGwDataParcelable> CREATOR = new Creator<CashierGwDataParcelable>() {

		@Override
		public CashierGwDataParcelable[] newArray(int size) {
			return new CashierGwDataParcelable[size];
		}

		@Override
		public CashierGwDataParcelable createFromParcel(Parcel in) {
			return new CashierGwDataParcelable(in);
		}
	};

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the int first and then the five strings, in a fixed order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(orderPar);
		dest.writeString(bankCodePar);
		dest.writeString(bankNamePar);
		dest.writeString(iconUrlPar);
		dest.writeString(sloganPar);
		dest.writeString(terminalTypePar);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. A new field must be added to
	 * both methods at the same position, or later values land in the wrong fields.
	 */
	protected CashierGwDataParcelable(Parcel in) {
		this.orderPar = in.readInt();
		this.bankCodePar = in.readString();
		this.bankNamePar = in.readString();
		this.iconUrlPar = in.readString();
		this.sloganPar = in.readString();
		this.terminalTypePar = in.readString();
	}
}
