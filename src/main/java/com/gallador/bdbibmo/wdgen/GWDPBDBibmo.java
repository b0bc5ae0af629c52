/*
 * Defines the application project that the framework starts through WDLanceur: the constructor
 * records the single instance, attaches the global procedure collection, sets the template palette
 * and registers four window objects. trtInitProjet then creates the global string variables, fills
 * them from an ini file in the executable's directory, and, if no base name is stored, asks the
 * user for one through afficherSaisie. When a name is known, it opens FEN_APropos.
 * afficherDialogue and afficherSaisie turn the two model numbers into dialogs. The other methods
 * return fixed platform sizes, project flags, identity strings and resource ids.
 */
package com.gallador.bdbibmo.wdgen;

import com.gallador.bdbibmo.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all")
public class GWDPBDBibmo extends WDProjet {

	/// ATTRIBUTS
	static private GWDPBDBibmo ms_instance = null;
	/**
	 * Each of these globals holds the unallocated marker until trtInitProjet replaces it with a
	 * new WDChaineU, so code that reads them earlier does not see a string.
	 */
	public static WDObjet vWD_VG_Ininom = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_RepertoireBD = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_NomBaseMobile = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_DateBaseMobile = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_HeureBaseMobile = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_DateApplication = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_HeureApplication = WDVarNonAllouee.ref;

	/// Constructeur
	public GWDPBDBibmo() {
		super();
		// getInstance returns whatever this assignment last stored, so it returns null until a
		// project has been constructed.
		ms_instance = this;
		/// Description des paramètres internes du projet
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		this.ajouterCollectionProcedures(GWDCPProceduresGlobales.getInstance());
		// Eleven colour values passed as plain ints, in this order, to the template palette.
		int[] coulPalette=new int[]{3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829};
		setPaletteCouleurGabarit(coulPalette);
		/// Ajout des fenêtres
		ajouterFenetre("Fen_BouquinListe", mWD_Fen_BouquinListe);
		ajouterFenetre("Tel_Fiche_Affichage_Bouquin", mWD_Tel_Fiche_Affichage_Bouquin);
		ajouterFenetre("FEN_APropos", mWD_FEN_APropos);
		ajouterFenetre("Tel_Fiche_Affichage_Image", mWD_Tel_Fiche_Affichage_Image);
	}

	/// Retour des fenêtres.
	/// Les valeurs retournées sont mises en cache pour ne créer qu'un
	/// seul objet par fenêtre. Cela permet le maintien des valeurs contenues.
	public static GWDPBDBibmo getInstance(){
		// trtInitProjet calls this to reach the window fields, and by then the constructor has set
		// ms_instance.
		return ms_instance;
	}

	public GWDFFen_BouquinListe mWD_Fen_BouquinListe = new GWDFFen_BouquinListe();
	/**
	 * checkOuverture runs on every access, while the returned object is always the one created
	 * with the project.
	 */
	public GWDFFen_BouquinListe getFen_BouquinListe() {
		mWD_Fen_BouquinListe.checkOuverture();
		return mWD_Fen_BouquinListe;
	}
	public GWDFTel_Fiche_Affichage_Bouquin mWD_Tel_Fiche_Affichage_Bouquin = new GWDFTel_Fiche_Affichage_Bouquin();
	public GWDFTel_Fiche_Affichage_Bouquin getTel_Fiche_Affichage_Bouquin() {
		mWD_Tel_Fiche_Affichage_Bouquin.checkOuverture();
		return mWD_Tel_Fiche_Affichage_Bouquin;
	}
	public GWDFFEN_APropos mWD_FEN_APropos = new GWDFFEN_APropos();
	public GWDFFEN_APropos getFEN_APropos() {
		mWD_FEN_APropos.checkOuverture();
		return mWD_FEN_APropos;
	}
	public GWDFTel_Fiche_Affichage_Image mWD_Tel_Fiche_Affichage_Image = new GWDFTel_Fiche_Affichage_Image();
	public GWDFTel_Fiche_Affichage_Image getTel_Fiche_Affichage_Image() {
		mWD_Tel_Fiche_Affichage_Image.checkOuverture();
		return mWD_Tel_Fiche_Affichage_Image;
	}

	/**
	 * The framework asks the launcher for the project class, which is how the constructor and then
	 * trtInitProjet come to run.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		public Class<? extends WDProjet> getClasseProjet() {
			return GWDPBDBibmo.class;
		}
	}

	public void trtInitProjet() {
		vWD_VG_Ininom = new WDChaineU();
		// The ini path is the executable's directory passed through completeRep, followed by the
		// file name; every iniLit call below reads this one file.
		vWD_VG_Ininom.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Bdbibliotheque.ini"));
		// Each variable is registered under its global name as soon as it is created, before any
		// value is read into it.
		this.ajouterVariableGlobale("VG_Ininom", vWD_VG_Ininom);

		vWD_VG_RepertoireBD = new WDChaineU();
		this.ajouterVariableGlobale("VG_RepertoireBD", vWD_VG_RepertoireBD);

		vWD_VG_NomBaseMobile = new WDChaineU();
		this.ajouterVariableGlobale("VG_NomBaseMobile", vWD_VG_NomBaseMobile);

		vWD_VG_DateBaseMobile = new WDChaineU();
		this.ajouterVariableGlobale("VG_DateBaseMobile", vWD_VG_DateBaseMobile);

		vWD_VG_HeureBaseMobile = new WDChaineU();
		this.ajouterVariableGlobale("VG_HeureBaseMobile", vWD_VG_HeureBaseMobile);

		vWD_VG_DateApplication = new WDChaineU();
		this.ajouterVariableGlobale("VG_DateApplication", vWD_VG_DateApplication);

		vWD_VG_HeureApplication = new WDChaineU();
		this.ajouterVariableGlobale("VG_HeureApplication", vWD_VG_HeureApplication);


				/// Variable globale du projet

		vWD_VG_RepertoireBD.setValeur(WDAPIReg.iniLit("REPERTOIRE","BD",WDAPIFichier.fRepExe().getString(),vWD_VG_Ininom.getString()));
		// The fallback is empty, so a missing entry leads to the prompt below.
		vWD_VG_NomBaseMobile.setValeur(WDAPIReg.iniLit("BASE","MOBILE","",vWD_VG_Ininom.getString()));
		// Date entries fall back to eight zeros; the application time falls back to four zeros and
		// the base time to eight.
		vWD_VG_DateBaseMobile.setValeur(WDAPIReg.iniLit("BASE","DATE","00000000",vWD_VG_Ininom.getString()));
		vWD_VG_HeureBaseMobile.setValeur(WDAPIReg.iniLit("BASE","HEURE","00000000",vWD_VG_Ininom.getString()));
		vWD_VG_DateApplication.setValeur(WDAPIReg.iniLit("APPLICATION","DATE","00000000",vWD_VG_Ininom.getString()));
		vWD_VG_HeureApplication.setValeur(WDAPIReg.iniLit("APPLICATION","HEURE","0000",vWD_VG_Ininom.getString()));
		// An empty base name in the ini file means none was set yet, so the user is asked for it.
		// Replies 1 and 2 are the values given to the Valider and Abandonner buttons of model
		// MODELE_NOM_BASE in afficherSaisie.
		if (vWD_VG_NomBaseMobile.opEgal("",0)) {
			// The second argument is the variable that receives the typed text, so after this call
			// the name is read back from vWD_VG_NomBaseMobile itself.
			WDObjet reponse = WDAPIDialogue.saisie(GWDPBDBibmo.MODELE_NOM_BASE, vWD_VG_NomBaseMobile);
			if (reponse.opEgal(1,0)) {
				// The name is kept lower-cased, after sansEspace. Any other reply leaves it empty.
				vWD_VG_NomBaseMobile.setValeur(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(vWD_VG_NomBaseMobile)));
			} else if (reponse.opEgal(2,0)) {
				// Reply 2 ends the program with this message.
				WDAPIVM.finProgramme(new WDChaineU("Fermeture du programme"));
			}
		}
		// This test runs after any prompt, so it also holds when a name has just been entered; if
		// the name is still empty, no window opens.
		if (vWD_VG_NomBaseMobile.opDiff("")) {
			WDAPIFenetre.ouvreFille(getInstance().mWD_FEN_APropos);
		}


	}
	/**
	 * Model numbers chosen by the switches in afficherDialogue and afficherSaisie, and their
	 * message texts.
	 */
	private final static int MODELE_NOM_BASE = 0;
	/**
	 * Unlike MODELE_NOM_BASE, this constant is package-visible, so other classes in the package
	 * can request the new-version dialog.
	 */
	final static int MODELE_NOUVELLE_VERSION = 1;
	private final static String TEXTE_NOM_BASE = "Donnez le nom de la base créée sur le PC";
	private final static String TEXTE_NOUVELLE_VERSION = "Une nouvelle version est disponible, vous pouvez la télécharger sur:\r\nhttps://telechargement.example/appli/\r\nVous devez au préalable fermer l'application.\r\nAttention - Ce message n’apparaît qu'une fois par version.\r\nSi vous ne faites pas la mise à jour vous n'aurez pas de rappel.";

	/**
	 * Returns fixed sizes rather than measured ones, for example a 320 by 568 screen at 160 dpi.
	 * Any other info value, and the bottom bar, give 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme info) {
		switch (info) {
			case HAUTEUR_BARRE_SYSTEME :
				return 25;
			case HAUTEUR_BARRE_TITRE :
				return 25;
			case HAUTEUR_ACTION_BAR :
				return 48;
			case HAUTEUR_BARRE_BAS :
				return 0;
			case HAUTEUR_ECRAN :
				return 568;
			case LARGEUR_ECRAN :
				return 320;
			case DPI_ECRAN :
				return 160;
		}
		return 0;
	}

	/// Retour des propriétés du projet
	public boolean isUniteAffichageLogique() {
		// The methods from here to getFichierWDM report fixed project settings and identity; none
		// reads state.
		return false;
	}

	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isCreationAutoFichierDonnees() {
		return true;
	}

	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}

	public boolean isModeAnsi() {
		return false;
	}


	public String getNomSociete() {
		return "Societe Exemple";
	}
	public String getNomProjet() {
		return "BDBibmo";
	}
	public String getVersionApplication() {
		return "0.1.8.0";
	}
	public String getAdresseEmail() {
		return "";
	}
	public String getNomConfiguration() {
		return "Application Android";
	}
	public String getNomAnalyse() {
		return "bdbibmo";
	}
	public String getMotDePasseAnalyse() {
		return "";
	}
	public String getFichierWDM() {
		// No WDM file name is given for this project.
		return null;
	}

	protected void declarerRessources() {
		// Pairs each design-time image path, including any text after the question mark, with the
		// drawable compiled into the app.
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\BIBLIOTHEQUE.PNG", R.drawable.bibliotheque_5, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\ENTETE-BCKGRD.PNG", R.drawable.entete_bckgrd_6, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG", R.drawable.material_design_blue_break_7, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_break_pict_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_9_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX_TABLE.PNG", R.drawable.material_design_blue_cbox_table_10, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_edt_11_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_edt_readonly_12_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG", R.drawable.material_design_blue_rollover_13, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_TABLE_COLPICT.PNG", R.drawable.material_design_blue_table_colpict_14, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\BDBIBMO\\OK.PNG?E5", R.drawable.ok_15_selector, "");
	}
	public int getIdIconeApplication() {
		// Both ids come from the generated R class, so they must exist among the app's resources.
		return R.drawable.i_c_o_n_e________2;
	}
	public int getIdNomApplication() {
		return R.string.app_name;
	}
	public String getPackageRacine() {
		return "com.gallador.bdbibmo";
	}
	public String getNomAPK() {
		return "BDBibmo";
	}
	public void initCollections() {
		// Paired with terminaisonCollections, which calls term on the same collection.
		GWDCPProceduresGlobales.init();
	}
	public void terminaisonCollections() {
		GWDCPProceduresGlobales.term();
	}
	/**
	 * Model 0 asks for the base name and model 1 announces a new version. Both show two buttons
	 * that reply 1 and 2. Any other model number is left to the superclass.
	 */
	public WDObjet afficherDialogue(final int intModele, WDCallback module, String... vocal) {
		switch(intModele) {
			case MODELE_NOM_BASE : {
				return WDAPIDialogue.dialogue(
					GWDPBDBibmo.TEXTE_NOM_BASE,
					new String[]{"Valider","Abandonner"},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					R.raw.question_2305055123240281346_1_3, module, vocal
				);
			}
			case MODELE_NOUVELLE_VERSION : {
				return WDAPIDialogue.dialogue(
					GWDPBDBibmo.TEXTE_NOUVELLE_VERSION,
					new String[]{"Télécharger","Continuer sans télécharger"},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					R.raw.question_1154045042287365425_1_4, module, vocal
				);
			}
		}
		// Reached only when intModele is neither 0 nor 1.
		return super.afficherDialogue(intModele, module, vocal);
	}
	/**
	 * Mirrors afficherDialogue with the same texts, buttons, reply values and sounds, and also
	 * hands param to the entry field. trtInitProjet tests the replies 1 and 2, so changing the
	 * values here changes what it does.
	 */
	public WDObjet afficherSaisie(final int intModele, WDObjet param, String... vocal) {
		switch(intModele) {
			case MODELE_NOM_BASE : {
				return WDAPIDialogue.saisie(
					GWDPBDBibmo.TEXTE_NOM_BASE,
					new String[]{"Valider","Abandonner"},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					R.raw.question_2305055123240281346_1_3, param, vocal
				);
			}
			case MODELE_NOUVELLE_VERSION : {
				return WDAPIDialogue.saisie(
					GWDPBDBibmo.TEXTE_NOUVELLE_VERSION,
					new String[]{"Télécharger","Continuer sans télécharger"},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					R.raw.question_1154045042287365425_1_4, param, vocal
				);
			}
		}
		// Model numbers other than 0 and 1 are handled by the superclass.
		return super.afficherSaisie(intModele, param, vocal);
	}
}
