package com.gallador.bdbibmo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPProceduresGlobales ms_instance = new GWDCPProceduresGlobales();
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPBDBibmo.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBDBibmo.getInstance();
	}
	
	public final static GWDCPProceduresGlobales getInstance()
	{
		return ms_instance;
	}
	
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		
		finTerminaisonCollection();
		
	}
	
	private static final String PROC_DONNEES_RECUPERATION = "PG_DonneesRecuperation";
	
	public static void fWD_pG_DonneesRecuperation(  )
	{
		ms_instance.initExecProcGlobale(PROC_DONNEES_RECUPERATION);
		try 
		{
			WDObjet wL_position = new WDEntier4();
			WDObjet wL_url = new WDChaineU();
			WDObjet wL_donnees = new WDBuffer();
			WDObjet wL_lien = new WDChaineU();
			WDObjet wL_nom = new WDChaineU();
			WDObjet wL_liste = new WDChaineU();
			WDObjet wL_datefichier = new WDChaineU();
			WDObjet wL_heurefichier = new WDChaineU();
			WDObjet wL_urlfichier = new WDChaineU();
			WDObjet wL_enregistrement = new WDChaineU();
			WDChaineU wL_rubrique = new WDChaineU();
			WDObjet wL_texte = new WDChaineU();
			WDObjet wL_bouquin = new WDChaineU();
			WDObjet wL_compteur = new WDEntier4();
				wL_url.setValeur("https://telechargement.editeur.example/bdmobile/");
				if( WDAPIHttp.HTTPRequete(wL_url.getString()).getBoolean() )
				{
					wL_donnees.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());
					wL_texte.setValeur(WDAPIChaine.ansiVersUnicode(wL_donnees));
					wL_position.setValeur(2);
				}
				else
				{
					wL_url.setValeur("https://telechargement.editeur.example/bdmobile/");
					if( WDAPIHttp.HTTPRequete(wL_url.getString()).getBoolean() )
					{
						wL_donnees.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());
						wL_texte.setValeur(WDAPIChaine.ansiVersUnicode(wL_donnees));
						wL_position.setValeur(2);
					}
				}
				if( wL_position.opEgal(2,0) )
				{
				wL_texte.setValeur(WDAPIChaine.extraitChaine(wL_texte,2,new WDChaineU("Parent Directory")));
					wL_lien.setValeur( WDAPIChaine.extraitChaine(wL_texte,wL_position.getInt(),new WDChaineU("<a href=")));
					while( wL_lien.opDiff("\u0004") )
					{
						wL_nom.setValeur( WDAPIChaine.extraitChaine(wL_lien,1,new WDChaineU(">")));
						wL_nom.setValeur(WDAPIChaine.remplace(wL_nom,WDAPIChaine.caract(34),new WDChaineU("")));
						wL_nom.setValeur(WDAPIChaine.remplace(wL_nom,new WDChaineU("/"),new WDChaineU("")));
						if( WDAPIChaine.taille(wL_nom).opSup(1) )
						{
							wL_liste.setValeur( wL_liste.opPlus (wL_url.opPlus(wL_nom).opPlus ("  -  " )) );
							wL_datefichier.setValeur(WDAPIChaine.extraitChaine(wL_lien,2,new WDChaineU("<td align=").opPlus(WDAPIChaine.caract( 34)).opPlus ("right").opPlus (WDAPIChaine.caract(34)).opPlus(">")));
							// Heure (HHMM) et date (AAAAMMJJ) tirées de la colonne date du listing
							wL_heurefichier.setValeur(wL_datefichier.extraireSousChaine(12,13).opPlus(wL_datefichier.extraireSousChaine(15,16)));
							wL_datefichier.setValeur(wL_datefichier.extraireSousChaine(1,4).opPlus(wL_datefichier.extraireSousChaine(6,7)).opPlus(wL_datefichier.extraireSousChaine(9,10)));
							if( 
								wL_nom.opEgal(
									GWDPBDBibmo.getInstance().vWD_VG_NomBaseMobile,0)
								)
							{
								if( 
									wL_datefichier.opSup(
										GWDPBDBibmo.getInstance().vWD_VG_DateBaseMobile)
										|
									wL_datefichier.opEgal(
										GWDPBDBibmo.getInstance().vWD_VG_DateBaseMobile,0)
										& wL_heurefichier.opSup(
										GWDPBDBibmo.getInstance().vWD_VG_HeureBaseMobile)
									)
								{
									wL_urlfichier.setValeur(wL_url.opPlus(wL_nom));
									if( WDAPIHttp.HTTPRequete(wL_urlfichier.getString()).getBoolean() )
									{
										wL_donnees.setValeur(WDAPIHttp.HTTPDonneResultat().getDonneeBinaire());
										wL_bouquin.setValeur(WDAPIChaine.ansiVersUnicode(wL_donnees));
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("bouquin"));
										wL_compteur.setValeur(1);
										wL_enregistrement.setValeur( WDAPIChaine.extraitChaine(wL_bouquin,wL_compteur.getInt(),new WDChaineU("<ENR>")));
										while( wL_enregistrement.opDiff("\u0004") )
										{
												fWD_pG_AjouteBouquin(  wL_enregistrement,wL_rubrique );
											wL_compteur.opInc();
											wL_enregistrement.setValeur( WDAPIChaine.extraitChaine(wL_bouquin,wL_compteur.getInt(),new WDChaineU("<ENR>")));
										}
									if( 
										WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("bouquin"))
										.opSup(0)
										)
									{
										WDAPIReg.iniEcrit("BASE",new WDChaineU("MOBILE"),GWDPBDBibmo.getInstance().vWD_VG_NomBaseMobile,GWDPBDBibmo.getInstance().vWD_VG_Ininom.getString());
											GWDPBDBibmo.getInstance().vWD_VG_DateBaseMobile.setValeur(wL_datefichier);
										WDAPIReg.iniEcrit("BASE",new WDChaineU("DATE"),GWDPBDBibmo.getInstance().vWD_VG_DateBaseMobile,GWDPBDBibmo.getInstance().vWD_VG_Ininom.getString());
											GWDPBDBibmo.getInstance().vWD_VG_HeureBaseMobile.setValeur(wL_heurefichier);
										WDAPIReg.iniEcrit("BASE",new WDChaineU("HEURE"),GWDPBDBibmo.getInstance().vWD_VG_HeureBaseMobile,GWDPBDBibmo.getInstance().vWD_VG_Ininom.getString());
										WDAPIDialogue.info(new WDChaineU("Nombre de livres trouvés ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("bouquin"))).getString());
									}
									} // Fin de (WDAPIHttp.HTTPRequete(wL_urlfichier.getString()))
								}
							}
						}
						wL_position.opInc();
						wL_lien.setValeur( WDAPIChaine.extraitChaine(wL_texte,wL_position.getInt(),new WDChaineU("<a href=")));
					}
				} // Fin de (wL_position)
			} /* try */
		finally {
			finExecProcGlobale();
		}
	}
	
	private static final String PROC_AJOUTE_BOUQUIN = "PG_AjouteBouquin";
	
	public static void fWD_pG_AjouteBouquin( WDObjet pP_enregistrement,WDObjet pP_rubrique )
	{
		ms_instance.initExecProcGlobale(PROC_AJOUTE_BOUQUIN);
		try 
		{
			WDObjet pL_element = new WDChaineU();
			WDObjet pL_variable = new WDChaineU();
			WDObjet pL_donnee = new WDChaineU();
			WDObjet pL_position = new WDEntier4();
			WDObjet pL_valide = new WDBooleen();
			
			pL_valide.setValeur(false);
			if( pP_rubrique.opEgal("",0) )
			{
				pP_rubrique.setValeur(WDAPIHF.hListeRubrique(WDAPIHF.getFichierSansCasseNiAccent("bouquin"),"","",6));
			}
			pL_position.setValeur(1);
			pL_element.setValeur( WDAPIChaine.extraitChaine(pP_rubrique,pL_position.getInt(),new WDChaineU("\r\n")));
			while( pL_element.opDiff("") & pL_element.opDiff("\u0004") )
			{
				pL_variable.setValeur(new WDChaineU("Bouquin.").opPlus(pL_element));
				pL_donnee.setValeur( WDAPIChaine.extraitChaine(pP_enregistrement,pL_position.getInt(),new WDChaineU("<RUB>")));
				WDIndirection.get(pL_variable.getString(), 6).setValeur(pL_donnee);
				pL_valide.setValeur(true);
				pL_position.opInc();
				pL_element.setValeur( WDAPIChaine.extraitChaine(pP_rubrique,pL_position.getInt(),new WDChaineU("\r\n")));
			}
			if( pL_valide.getBoolean() )
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bouquin"));
			}
		} /* try */
		finally {
			finExecProcGlobale();
		}
	}
	
	private static final String PROC_VERIFICATION_VERSION = "PG_VerificationVersion";
	
	public static void fWD_pG_VerificationVersion(  )
	{
		ms_instance.initExecProcGlobale(PROC_VERIFICATION_VERSION);
		try 
		{
			WDObjet wL_position = new WDEntier4();
			WDObjet wL_url = new WDChaineU();
			WDObjet wL_donnees = new WDBuffer();
			WDObjet wL_lien = new WDChaineU();
			WDObjet wL_nom = new WDChaineU();
			WDObjet wL_liste = new WDChaineU();
			WDObjet wL_datefichier = new WDChaineU();
			WDObjet wL_heurefichier = new WDChaineU();
			WDObjet wL_texte = new WDChaineU();
				wL_url.setValeur("https://telechargement.editeur.example/bdbibmo/");
				if( WDAPIHttp.HTTPRequete(wL_url.getString()).getBoolean() )
				{
					wL_donnees.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());
					wL_texte.setValeur(WDAPIChaine.ansiVersUnicode(wL_donnees));
					wL_position.setValeur(2);
				}
				else
				{
					wL_url.setValeur("https://telechargement.editeur.example/bdbibmo/");
					if( WDAPIHttp.HTTPRequete(wL_url.getString()).getBoolean() )
					{
						wL_donnees.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());
						wL_texte.setValeur(WDAPIChaine.ansiVersUnicode(wL_donnees));
						wL_position.setValeur(2);
					}
				}
				if( wL_position.opEgal(2,0) )
				{
				wL_texte.setValeur(WDAPIChaine.extraitChaine(wL_texte,2,new WDChaineU("Parent Directory")));
					wL_lien.setValeur( WDAPIChaine.extraitChaine(wL_texte,wL_position.getInt(),new WDChaineU("<a href=")));
					while( wL_lien.opDiff("\u0004") )
					{
						wL_nom.setValeur( WDAPIChaine.extraitChaine(wL_lien,1,new WDChaineU(">")));
						wL_nom.setValeur(WDAPIChaine.remplace(wL_nom,WDAPIChaine.caract(34),new WDChaineU("")));
						wL_nom.setValeur(WDAPIChaine.remplace(wL_nom,new WDChaineU("/"),new WDChaineU("")));
						wL_nom.setValeur(WDAPIChaine.minuscule(wL_nom));
						if( WDAPIChaine.taille(wL_nom).opSup(1) )
						{
							wL_liste.setValeur( wL_liste.opPlus (wL_url.opPlus(wL_nom).opPlus ("  -  " )) );
							wL_datefichier.setValeur(WDAPIChaine.extraitChaine(wL_lien,2,new WDChaineU("<td align=").opPlus(WDAPIChaine.caract( 34)).opPlus ("right").opPlus (WDAPIChaine.caract(34)).opPlus(">")));
							// Heure (HHMM) et date (AAAAMMJJ) tirées de la colonne date du listing
							wL_heurefichier.setValeur(wL_datefichier.extraireSousChaine(12,13).opPlus(wL_datefichier.extraireSousChaine(15,16)));
							wL_datefichier.setValeur(wL_datefichier.extraireSousChaine(1,4).opPlus(wL_datefichier.extraireSousChaine(6,7)).opPlus(wL_datefichier.extraireSousChaine(9,10)));
							if( 
								wL_nom.opEgal("bdbibmo.apk",0
	)
								)
							{
								if( 
									wL_datefichier.opSup(
										GWDPBDBibmo.getInstance().vWD_VG_DateApplication)
										|
									wL_datefichier.opEgal(
										GWDPBDBibmo.getInstance().vWD_VG_DateApplication,0)
										& wL_heurefichier.opSup(
										GWDPBDBibmo.getInstance().vWD_VG_HeureApplication)
									)
								{
									WDObjet wL_reponse = WDAPIDialogue.dialogue(GWDPBDBibmo.MODELE_NOUVELLE_VERSION);
									
									if( wL_reponse.opEgal(1,0) )
									{
											WDAPIDiversSTD.lanceAppliAssociee(wL_url.getString());
										GWDPBDBibmo.getInstance().vWD_VG_DateApplication.setValeur(wL_datefichier);
										WDAPIReg.iniEcrit("APPLICATION",new WDChaineU("DATE"),GWDPBDBibmo.getInstance().vWD_VG_DateApplication,GWDPBDBibmo.getInstance().vWD_VG_Ininom.getString());
										GWDPBDBibmo.getInstance().vWD_VG_HeureApplication.setValeur(wL_heurefichier);
										WDAPIReg.iniEcrit("APPLICATION",new WDChaineU("HEURE"),GWDPBDBibmo.getInstance().vWD_VG_HeureApplication,GWDPBDBibmo.getInstance().vWD_VG_Ininom.getString());
											WDAPIVM.finProgramme();
									}
									else
									{
										if( wL_reponse.opEgal(2,0) )
										{
										GWDPBDBibmo.getInstance().vWD_VG_DateApplication.setValeur(wL_datefichier);
										WDAPIReg.iniEcrit("APPLICATION",new WDChaineU("DATE"),GWDPBDBibmo.getInstance().vWD_VG_DateApplication,GWDPBDBibmo.getInstance().vWD_VG_Ininom.getString());
										GWDPBDBibmo.getInstance().vWD_VG_HeureApplication.setValeur(wL_heurefichier);
										WDAPIReg.iniEcrit("APPLICATION",new WDChaineU("HEURE"),GWDPBDBibmo.getInstance().vWD_VG_HeureApplication,GWDPBDBibmo.getInstance().vWD_VG_Ininom.getString());
										}
									} // Fin de (wL_reponse)
								}
							}
						}
						wL_position.opInc();
						wL_lien.setValeur( WDAPIChaine.extraitChaine(wL_texte,wL_position.getInt(),new WDChaineU("<a href=")));
					}
				} // Fin de (wL_position)
			} /* try */
		finally {
			finExecProcGlobale();
		}
	}
	
	@Override
	protected String getNomCollection()
	{
		return "ProcéduresGlobales";
	}
}
