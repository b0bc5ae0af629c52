// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: an item of a data
// file's current record reached by its name, "File.Item".
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;

public class WDIndirection {
	public static WDObjet get(String nom, int options) {
		int point = nom.indexOf('.');
		return WDAPIHF.getFichierSansCasseNiAccent(nom.substring(0, point)).getRubrique(nom.substring(point + 1));
	}
}
