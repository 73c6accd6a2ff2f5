package az.com.cybernet.avis.ebyn.bdp;

import java.io.File;
import java.util.List;

/** The saved identities (düzənləyənlər), kept in a file under the working directory. */
public class KayitliBilgiler {

	/**
	 * A relative path, so it resolves against the process working directory.
	 */
	private static final File FILE = new File("duzenleyenler.dat");
	private static List<KimlikBilgileri> duzenleyenler;

	private static synchronized List<KimlikBilgileri> list() {
		// Read once and cached. A failed read leaves the cache null, so the next call tries again.
		if (duzenleyenler == null)
			duzenleyenler = Util.readRecords(FILE);
		return duzenleyenler;
	}

	public static synchronized KimlikBilgileri[] getDuzenleyenler() {
		return list().toArray(new KimlikBilgileri[0]);
	}

	/** The saved instance with that VÖEN, or null. */
	public static synchronized KimlikBilgileri getDuzenleyen(String vkn) {
		for (KimlikBilgileri kb : list())
			if (kb.vkn != null && kb.vkn.equals(vkn))
				return kb;
		return null;
	}

	/** Adds the identity, or replaces the one with its VÖEN. */
	public static synchronized void setDuzenleyen(KimlikBilgileri kb) throws Exception {
		// A null VÖEN never matches, so an identity without one is always appended.
		KimlikBilgileri old = getDuzenleyen(kb.vkn);
		if (old == null)
			list().add(kb);
		else
			list().set(list().indexOf(old), kb);
		// Every change rewrites the whole file.
		Util.writeRecords(FILE, list());
	}

	public static synchronized void deleteDuzenleyen(String vkn) throws Exception {
		list().remove(getDuzenleyen(vkn));
		Util.writeRecords(FILE, list());
	}
}
