package com.cs.ui.vhf.qeydler;

import az.com.cybernet.avis.ebyn.bdp.Util;

import java.io.File;
import java.util.List;

/** The saved institutions, kept in a file under the working directory. */
public class Qeydiyyat {

	/**
	 * A relative path, so it resolves against the working directory of the process.
	 */
	private static final File FILE = new File("muesseler.dat");
	private static List<Melumat> melumatlar;

	/**
	 * Read from the file on first use and then cached. Later changes made to the file outside this
	 * class are not read again.
	 */
	private static synchronized List<Melumat> list() {
		if (melumatlar == null)
			melumatlar = Util.readRecords(FILE);
		return melumatlar;
	}

	public static synchronized Melumat[] getMelumatlar_mm() {
		return list().toArray(new Melumat[0]);
	}

	/** The saved instance with that code, or null. */
	public static synchronized Melumat getMelumat_mm(String kod) {
		for (Melumat m : list())
			if (m.muesseKodu != null && m.muesseKodu.equals(kod))
				return m;
		return null;
	}

	/** Adds the institution, or replaces the one with its code. */
	public static synchronized void set_mm(Melumat m) throws Exception {
		// A null code never matches an existing record, so a record with a null code is always
		// added, never replaced.
		Melumat old = getMelumat_mm(m.muesseKodu);
		if (old == null)
			list().add(m);
		else
			list().set(list().indexOf(old), m);
		// The whole list is written back after every change.
		Util.writeRecords(FILE, list());
	}
}
