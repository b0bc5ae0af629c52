package com.gallador.bdbibmo.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Fenêtre Fen_BouquinListe : elle est nommée par le projet (ajouterFenetre) et n'a pas de code d'initialisation.
 */
public class GWDFFen_BouquinListe extends WDFenetre {
}
