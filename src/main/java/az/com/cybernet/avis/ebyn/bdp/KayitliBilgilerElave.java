package az.com.cybernet.avis.ebyn.bdp;

/** What the forms' Yüklə loads: the saved identities. */
public class KayitliBilgilerElave {

	/** The saved identity with that VÖEN, or null. */
	public static KimlikBilgileri getMukellef(String vkn) {
		// Returns the cached object itself, so changes to it reach the in-memory list.
		return KayitliBilgiler.getDuzenleyen(vkn);
	}
}
