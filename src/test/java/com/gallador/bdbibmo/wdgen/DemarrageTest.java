/*
 * Tests a start whose ini names no base: the app prompts for the name, and the answer decides
 * which windows open. The project's window getters throw IllegalStateException for a window never
 * opened, which the tests use as the probe.
 */
package com.gallador.bdbibmo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
	/**
	 * Checks the exact prompt text, so any other first dialog fails here.
	 */
	private static AlertDialog invite() throws InterruptedException {
		AlertDialog invite = Appli.dialogue();
		assertEquals("Donnez le nom de la base créée sur le PC", Appli.message(invite));
		return invite;
	}

	@Test
	public void premierDemarrageValiderDonneLeNomEtOuvreLesFenetres() throws Exception {
		Activity appli = Appli.demarrer();
		AlertDialog invite = invite();
		((EditText) shadowOf(invite).getView()).setText("  Ma Base ");
		Appli.cliquer(invite, "Valider");
		Appli.attendreFenetre(appli, "Fen_BouquinListe");
		assertEquals("ma base", GWDPBDBibmo.vWD_VG_NomBaseMobile.getString());
		// Returns without throwing: FEN_APropos was opened once the name was known.
		GWDPBDBibmo.getInstance().getFEN_APropos();
		// The record display window is not opened at start.
		assertThrows(IllegalStateException.class, () -> GWDPBDBibmo.getInstance().getTel_Fiche_Affichage_Bouquin());
	}

	@Test
	public void premierDemarrageValiderSansNomNOuvrePasAPropos() throws Exception {
		Activity appli = Appli.demarrer();
		// An empty name still reaches the list window, but FEN_APropos stays unopened.
		Appli.cliquer(invite(), "Valider");
		Appli.attendreFenetre(appli, "Fen_BouquinListe");
		assertThrows(IllegalStateException.class, () -> GWDPBDBibmo.getInstance().getFEN_APropos());
	}

	@Test
	public void abandonnerFermeLeProgramme() throws Exception {
		Activity appli = Appli.demarrer();
		Appli.cliquer(invite(), "Abandonner");
		Appli.attendre(appli::isFinishing);
		assertEquals("Fermeture du programme", ShadowToast.getTextOfLatestToast());
		assertThrows(IllegalStateException.class, () -> GWDPBDBibmo.getInstance().getFEN_APropos());
		assertThrows(IllegalStateException.class, () -> GWDPBDBibmo.getInstance().getFen_BouquinListe());
	}

	@Test
	public void baseConnueOuvreAProposSansInvite() throws Exception {
		// A base name in the ini skips the prompt entirely, as the assertNull below checks.
		Files.writeString(Appli.ini().toPath(), "[BASE]\nMOBILE=mabase\n");
		Activity appli = Appli.demarrer();
		Appli.attendreFenetre(appli, "Fen_BouquinListe");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		GWDPBDBibmo.getInstance().getFEN_APropos();
		assertEquals("mabase", GWDPBDBibmo.vWD_VG_NomBaseMobile.getString());
	}
}
