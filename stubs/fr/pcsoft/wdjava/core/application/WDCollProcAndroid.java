// Stand-in for the vendor runtime (fr.pcsoft.wdjava), not the vendor's code: a collection of
// global procedures. Its markers keep the running procedure's name and do no more.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid {
	private String m_strProcEnCours;

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	protected void initDeclarationCollection() {
	}

	protected static void finDeclarationCollection() {
	}

	protected void initTerminaisonCollection() {
	}

	protected static void finTerminaisonCollection() {
	}

	protected void initExecProcGlobale(String nom) {
		m_strProcEnCours = nom;
	}

	protected static void finExecProcGlobale() {
	}
}
