package com.cs.ui.vhf.qeydler;

import java.io.Serializable;

/** One institution (müəssisə): its code and name. */
public class Melumat implements Serializable {

	private static final long serialVersionUID = 1L;

	public String muesseKodu;
	public String muesseAdi;

	/**
	 * Returns an empty record with both fields null.
	 */
	public static Melumat melumat() {
		return new Melumat();
	}
}
