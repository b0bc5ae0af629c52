// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: the project. It keeps
// its windows in the order they are registered (the first opens at start) and its globals by name;
// the language, palette, collections and associated files are kept and do no more.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement {
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_variablesGlobales = new HashMap<>();
	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<>();
	private int[] m_tabLangues;
	private int[] m_tabCouleurs;

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode) {
		m_tabLangues = langues;
	}

	protected void setPaletteCouleurGabarit(int[] couleurs) {
		m_tabCouleurs = couleurs;
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection) {
		m_collections.add(collection);
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetre.setNom(nom);
		m_fenetres.put(nom, fenetre);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable) {
		m_variablesGlobales.put(nom, variable);
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String options) {
		m_fichiersAssocies.put(chemin, idRessource);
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
