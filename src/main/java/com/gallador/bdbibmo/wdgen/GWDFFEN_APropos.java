/*
 * A window whose only code is its initialisation, which calls the project's global procedures in a
 * fixed order: the version check first, then the data recovery.
 */
package com.gallador.bdbibmo.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Fenêtre FEN_APropos : le projet ne l'ouvre qu'une fois le nom de la base connu, ce dont seul le
 * téléchargement a besoin. Son initialisation vérifie la version puis récupère la base.
 */
public class GWDFFEN_APropos extends WDFenetre {
	/// Traitement : Initialisation de FEN_APropos
	protected void trtInit() {
		GWDCPProceduresGlobales.fWD_pG_VerificationVersion();
		GWDCPProceduresGlobales.fWD_pG_DonneesRecuperation();
	}
}
