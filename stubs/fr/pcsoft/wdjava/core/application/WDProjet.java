// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the project. It keeps
// its windows in the order they are registered (the first opens at start); its language, palette,
// collections, globals and associated files are not needed here.
package fr.pcsoft.wdjava.core.application;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement {
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode) {
	}

	protected void setPaletteCouleurGabarit(int[] couleurs) {
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection) {
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetre.setNom(nom);
		m_fenetres.put(nom, fenetre);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable) {
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String options) {
	}

	WDFenetre getPremiereFenetre() {
		return m_fenetres.values().iterator().next();
	}

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void trtInitProjet();

	public abstract void terminaisonCollections();

	public abstract String getNomAnalyse();

	public abstract String getPackageRacine();

	/** The project's dialog models; none is known here. */
	public WDObjet afficherDialogue(int modele, WDCallback module, String... vocal) {
		return new WDEntier4();
	}

	public WDObjet afficherSaisie(int modele, WDObjet variable, String... vocal) {
		return new WDEntier4();
	}
}
