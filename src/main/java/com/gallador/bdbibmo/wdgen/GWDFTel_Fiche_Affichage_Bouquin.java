package com.gallador.bdbibmo.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Fenêtre Tel_Fiche_Affichage_Bouquin : elle est nommée par le projet (ajouterFenetre) et n'a pas de code d'initialisation.
 */
public class GWDFTel_Fiche_Affichage_Bouquin extends WDFenetre {
}
