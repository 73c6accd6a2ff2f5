package az.com.cybernet.avis.ebyn.bdp;

import java.io.File;

/** Declaration files on disk. */
public class EBYN_Paketler {

	/**
	 * Reports failure by returning false, for example when the file is missing.
	 */
	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}
}
