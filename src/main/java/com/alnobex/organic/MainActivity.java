/*
 * Builds a three-level cascade of dropdowns (state, district, market) from arrays that live only
 * inside onCreate, where choosing a district swaps the adapter of the market dropdown. A button
 * copies the three displayed strings and a "Yes" marker into the private preferences file
 * "PREFERENCES", then opens NavigationDrawer. At the end of onCreate that marker is read back, and
 * if it is present the activity forwards to NavigationDrawer at once and finishes. The spinner
 * fields are the only shared state, and the listeners read them after onCreate has assigned them.
 */
package com.alnobex.organic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * Entry screen where the user picks a state, a district and a market, then moves on to
 * NavigationDrawer. Once the user has confirmed a choice, later launches open NavigationDrawer
 * straight away.
 */
public class MainActivity extends Activity {
	/**
	 * The dropdowns in cascade order. They are looked up once in onCreate, and the anonymous
	 * listeners below reach them through the enclosing instance, so they must be assigned before
	 * any listener can run.
	 */
	Spinner sp1,sp2,sp3;
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before the findViewById calls below, because the lookups
        // search this layout and would otherwise find nothing to return.
        setContentView(R.layout.activity_main);
       sp1=findViewById(R.id.state);
       sp2=findViewById(R.id.district);
       sp3=findViewById(R.id.market);
     // Position 0 of the state and district lists is a prompt entry. The state list has a single
     // real entry and sp1 gets no listener, so the chosen state never changes which districts
     // appear.
     String []stt={"Select State","Maharashtra"};
     // The order here is the contract with the switch below: the district at position n is handled
     // by case n. For example, position 24 is Pune, which reaches case 24 and pune_market.
     // Inserting or reordering a district means renumbering every later case.
     String []dist={"Select District","Ahmednagar","Akola","Amravati","Aurangabad","Beed","Bhandara","Buldhana","Chandrapur","Dhule","Gadchiroli","Gondiya","Hingoli","Jalana","Jalgaon","Kolhapur","Latur","Mumbai","Nagpur","Nanded","Nandurbar","Nashik","Osmanabad","Parbhani","Pune","Raigad","Ratnagiri","Sangli","Satara","Sholapur","Sindhudurg","Thane","Vashim","Wardha","Yavatmal"};     

     // Only the first four market arrays start with a "Select Market" prompt. From beed_market on,
     // position 0 is a real market, so picking such a district preselects its first market, for
     // example Ambejaogai for Beed.
     String []ahmednagar_market={"Select Market","Ahmednagar","Akole","Jamkhed","Karjat","Koprgaon","Newasa","Newasa(Ghodegaon)","Parner","Pathardi","Rahata","Rahuri","Rahuri(Vambori)","Sangamner","Shevgaon","Shevgaon(Bodhegaon)","Shrigonda","Shrigonda(Gogargaon)","Shrirampur","Shrirampur(Belapur)"};
     String []akola_market={"Select Market","Akola","Akot","Balapur","Barshi Takli","Murtizapur","Patur","Telhara"};
     String []amarawati_market={"Select Market","Achalpur","Amarawati","Amarawati(Fruit & Veg. Market)","Anajngaon","Chandur Bazar","Chandur Railway","Daryapur","Dhamngaon-Railway","Dharni","Morshi","Nanggaon","Varud","Varud(Rajura Bazar)"};
     String []aurangabad_market={"Select Market","Aurangabad","Fulmbri","Gangapur","Kannad","Khultabad","Lasur Station","Paithan","Sillod","Sillod(Bharadi)","Vaijpur"};
     String []beed_market={"Ambejaogai","Beed","Gevrai","Kada","Kaij","Kille Dharur","Majalgaon","Parali Vaijyanath","Vadvani"};
     String []bhandara_market={"Bhandara","Lakhandur","Lakhani","Pavani","Tumsar"};
     String []buldhana_market={"Buldhana","Buldhana(Dhad)","Chikali","Deoulgaon Raja","Jalgaon Jamod(Aasalgaon)","Khamgaon","Lonar","Malkapur","Mehekar","Motala","Nandura","Sangrampur","Sangrampur(Varvatbakal)","Shegaon","Sindkhed Raja"};
     String []chandrapur_market={"Bhadrawati","Brahmpuri","Chandrapur","Chandrapur(Ganjwad)","Chimur","Gondpimpri","Korpana","Mul","Nagbhid","Rajura","Savali","Sindevahi","Varora"};
     String []dhule_market={"Dhule","Dondaicha","Dondaicha(Sindhkheda)","Sakri","Shirpur"};
     String []gadchiroli_market={"Aheri","Armori","Armori(Desaiganj)","Chamorshi","Gandchiroli"};
     String []gondiya_market={"Amgaon","Arjuni","Gondiya","Goregaon","Tiroda"};
     String []hingoli_market={"Akhadabalapur","Basmat","Basmat(Kurunda)","Hingoli","Hingoli(Kanegaon Naka)","Jawala-Bajar","Kalamnuri","Sengoan"};
     String []jalana_market={"Ambad(Vadigodri)","Bhokardan","Bhokardan(Pimpalgaon Renu)","Ghansawangi","Jalana","Jalna(Badnapur)","Mantha","Partur"};
     String []jalgaon_market={"Amalner","Bhusaval","Bodwad","Chalisgaon","Chopada","Dharangaon","Jalgaon","Jalgaon(Masawat)","Jamner","Jamner(Neri)","Pachora","Pachora(Bhadgaon)","Parola","Raver","Yawal"};
     String []kolhapur_market={"Gadhinglaj","Kolhapur","Kolhapur(Malkapur)","Vadgaonpeth"};
     String []latur_market={"Ahmedpur","Aurad Shahajani","Ausa","Chakur","Jalkot","Latur","Latur(Murud)","Nilanga","Udgir","Udgir(Devanibud)"};
     String []mumbai_market={"Fruit Market","Mumbai","Vashi New Mumbai"};
     String []nagpur_market={"Bhiwapur","Kalmeshwar","Kamthi","Katol","Mandhal","Nagpur","Nagpur(Hingna)","Narkhed","Parshiwani","Ramtek","Savner","Umared"};
     String []nanded_market={"Bhokar","Deglur","Dharmabad","Hadgaon","Hadgaon(Tamsa)","Hanegaon","Himalayatnagar","Kandhar","Kinwat","Kundalwadi","Loha","Mahur","Mudkhed","Mukhed","Naigaon","Nanded","Umari"};
     String []nandurbar_market={"Akkalkuwa","Dhadgaon","Nandurbar","Navapur","Shahada","Taloda"};
     String []nashik_market={"Chandvad","Devala","Dindori","Dindori(Vani)","Ghoti","Kalvan","Lasalgaon","Lasalgaon(Niphad)","Lasalgaon(Vinchur)","Malegaon","Malegaon(Umrane)","Manmad","Nandgaon","Nashik(Devlali)","Nasik","Pimpalgaon","Pimpalgaon Baswant(Saykheda)","Satana","Sinner","Yeola"};
     String []osmanabad_market={"Kalamb(Osmanabad)","Murim","Osmanabad","Paranda","Tuljapur","Umarga"};      
     String []parbhani_market={"Gangakhed","Jintur","Jintur(Bori)","Manwat","Palam","Parbhani","Pathari","Purna","Selu","Sonpeth","Tadkalas"};
     String []pune_market={"Baramati","Bhor","Dound","Indapur","Indapur(Nimgaon Ketki)","Junnar","Junnar(Alephata)","Junnar(Narayangaon)","Junanr(Otur)","Khed","Khed(Chakan)","Maanachar","Nira","Pune","Pune(Hadapsar)","Pune(Khadiki)","Pune(Pimpri)","Shirur"};
     String []raigad_market={"Alibagh","Karjat(Raigad)","Mahad","Mangaon","Murud","Panvel","Pen","Roha"};
     String []ratnagiri_market={"Ratnagiri(Nachane)"};
     String []sangli_market={"Aatpadi","Islampur","Palus","Sangli","Sangli(Miraj)","Sangli(Phale,Bhajipura Market)","Tasgaon","Vita"};
     String []satara_market={"Karad","Koregaon","Lonand","Palthan","Patan","Satara","Vaduj","Vai"};     
     String []sholapur_market={"Akkalkot","Akluj","Barshi","Barshi(Vairag)","Dudhani","Karmala","Kurdwadi","Kurdwadi(Modnimb)","Mangal Wedha","Mohol","Pandharpur","Sangola","Solapur"};
     String []sindhudurg_market={" "};
     String []thane_market={"Bhivandi","Kalyan","Kalyan(Cattle Market)","Murbad","Palghar","Shahapur","Ulhasnagar","Vasai"};
     String []vashim_market={"Karanja","Malegaon(Vashim)","Mangrulpeer","Manora","Risod","Washim","Washim(Ansing)"};
     String []wardha_market={"Arvi","Ashti","Ashti(Karanja)","Hinganghat","Pulgaon","Samudrapur","Sindi","Sindi(Selu)","Wardha"};
     String []yavatmal_market={"Aarni","Babhulgaon","Bori Arab","Darwha","Digras","Ghatanji","Kalamb","Mahagaon","Maregaon","Ner Parasopant","Pandhakawada","Pusad","Ralegaon","Umarkhed(Danki)","Umarkhed","Vani","Yeotmal","ZariZamini"};
       
	    // Each adapter wraps its array as given. With only this one layout passed, the platform
	    // layout serves both the closed spinner and its open dropdown rows.
	    ArrayAdapter<String> ad1=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,stt);
	    sp1.setAdapter(ad1);
	    ArrayAdapter<String> ad2=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,dist);
	    sp2.setAdapter(ad2);
	    // Only the district spinner drives the cascade. Each selection builds a fresh adapter for
	    // sp3, so a market picked earlier is discarded and sp3 starts again at the first entry of
	    // the new list.
	    sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
	    {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int i, long id) {
				
				// i is the position within dist, not an index into any market array, so each case
				// picks the matching array by hand.
				switch(i)
				{
				   case 1:
					   ArrayAdapter ac1=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,ahmednagar_market);
					   sp3.setAdapter(ac1);
					   break;
				   case 2:
					   ArrayAdapter ac2=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,akola_market);
					   sp3.setAdapter(ac2);
					   break;
				   case 3:
					   ArrayAdapter ac3=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,amarawati_market);
					   sp3.setAdapter(ac3);
					   break;
				   case 4:
					   ArrayAdapter ac4=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,aurangabad_market);
					   sp3.setAdapter(ac4);
					   break;
				   case 5:
					   ArrayAdapter ac5=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,beed_market);
					   sp3.setAdapter(ac5);
					   break;
				   case 6:
					   ArrayAdapter ac6=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,bhandara_market);
					   sp3.setAdapter(ac6);
					   break;
				   case 7:
					   ArrayAdapter ac7=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,buldhana_market);
					   sp3.setAdapter(ac7);
					   break;
				   case 8:
					   ArrayAdapter ac8=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,chandrapur_market);
					   sp3.setAdapter(ac8);
					   break;
				   case 9:
					   ArrayAdapter ac9=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,dhule_market);
					   sp3.setAdapter(ac9);
					   break;
				   case 10:
					   ArrayAdapter ac10=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,gadchiroli_market);
					   sp3.setAdapter(ac10);
					   break;
				   case 11:
					   ArrayAdapter ac11=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,gondiya_market);
					   sp3.setAdapter(ac11);
					   break;
				   case 12:
					   ArrayAdapter ac12=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,hingoli_market);
					   sp3.setAdapter(ac12);
					   break;
				   case 13:
					   ArrayAdapter ac13=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,jalana_market);
					   sp3.setAdapter(ac13);
					   break;
				   case 14:
					   ArrayAdapter ac14=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,jalgaon_market);
					   sp3.setAdapter(ac14);
					   break;
				   case 15:
					   ArrayAdapter ac15=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,kolhapur_market);
					   sp3.setAdapter(ac15);
					   break;
				   case 16:
					   ArrayAdapter ac16=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,latur_market);
					   sp3.setAdapter(ac16);
					   break;
				   case 17:
					   ArrayAdapter ac17=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,mumbai_market);
					   sp3.setAdapter(ac17);
					   break;
				   case 18:
					   ArrayAdapter ac18=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,nagpur_market);
					   sp3.setAdapter(ac18);
					   break;
				   case 19:
					   ArrayAdapter ac19=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,nanded_market);
					   sp3.setAdapter(ac19);
					   break;
				   case 20:
					   ArrayAdapter ac20=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,nandurbar_market);
					   sp3.setAdapter(ac20);
					   break;
				   case 21:
					   ArrayAdapter ac21=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,nashik_market);
					   sp3.setAdapter(ac21);
					   break;
				   case 22:
					   ArrayAdapter ac22=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,osmanabad_market);
					   sp3.setAdapter(ac22);
					   break;
				   case 23:
					   ArrayAdapter ac23=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,parbhani_market);
					   sp3.setAdapter(ac23);
					   break;
				   case 24:
					   ArrayAdapter ac24=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,pune_market);
					   sp3.setAdapter(ac24);
					   break;
				   case 25:
					   ArrayAdapter ac25=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,raigad_market);
					   sp3.setAdapter(ac25);
					   break;
				   case 26:
					   ArrayAdapter ac26=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,ratnagiri_market);
					   sp3.setAdapter(ac26);
					   break;
				   case 27:
					   ArrayAdapter ac27=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,sangli_market);
					   sp3.setAdapter(ac27);
					   break;
				   case 28:
					   ArrayAdapter ac28=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,satara_market);
					   sp3.setAdapter(ac28);
					   break;
				   case 29:
					   ArrayAdapter ac29=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,sholapur_market);
					   sp3.setAdapter(ac29);
					   break;
				   case 30:
					   ArrayAdapter ac30=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,sindhudurg_market);
					   sp3.setAdapter(ac30);
					   break;
				   case 31:
					   ArrayAdapter ac31=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,thane_market);
					   sp3.setAdapter(ac31);
					   break;
				   case 32:
					   ArrayAdapter ac32=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,vashim_market);
					   sp3.setAdapter(ac32);
					   break;
				   case 33:
					   ArrayAdapter ac33=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,wardha_market);
					   sp3.setAdapter(ac33);
					   break;
				   case 34:
					   ArrayAdapter ac34=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,yavatmal_market);
					   sp3.setAdapter(ac34);
					   break;
				   // Position 0, the "Select District" prompt, lands here. It gives sp3 an empty
				   // list, so no market can be chosen until a real district is picked.
				   default:
					   ArrayList all=new ArrayList();
					   ArrayAdapter alladp=new ArrayAdapter(MainActivity.this,android.R.layout.simple_spinner_dropdown_item,all);
					   sp3.setAdapter(alladp);
					   break;
					   
					   
				}
			}

			// Leaves sp3 untouched, so it keeps whichever market list was last installed.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
	    	
	    });
	    
	    
	   // The button saves the three selections and the install flag, then starts NavigationDrawer.
	   Button btn=findViewById(R.id.update);
	   // The listener is only registered here and runs later, on a tap. By then the check at the
	   // end of onCreate has already decided whether this screen stays open.
	   btn.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// commit() writes synchronously, and its boolean result is not checked.
			SharedPreferences.Editor editor=getSharedPreferences("PREFERENCES", MODE_PRIVATE).edit();
			// What gets stored is the text shown, not the position, so an unchanged prompt such as
			// "Select State" is saved as that literal text. getSelectedItem returns null when
			// nothing is selected, as with the empty list from the default case, and the cast lets
			// that null through.
			editor.putString("State", (String)sp1.getSelectedItem());
			editor.putString("District", (String)sp2.getSelectedItem());
			editor.putString("Market", (String)sp3.getSelectedItem());
			// This marker is what the check at the end of onCreate compares with "Yes". equals is
			// case sensitive, so the two strings must match exactly.
			editor.putString("FirstTimeInstall", "Yes");
			editor.commit();
			// This path does not finish MainActivity, so going back from NavigationDrawer returns
			// to the pickers, unlike the automatic forward below.
			Intent i=new Intent(MainActivity.this,NavigationDrawer.class);
			startActivity(i);
		}
	});
	   // On every launch after a confirmed choice, go straight to the navigation drawer
	   SharedPreferences preference=getSharedPreferences("PREFERENCES", MODE_PRIVATE);
  	   // The default "" stands for a missing key, so on a fresh install or after data is cleared
  	   // the value never equals "Yes". It is also never null, which keeps the equals call below
  	   // from throwing.
  	   String stt_check=preference.getString("FirstTimeInstall", "");
  	   // The flag is written only by the update button, so recreating this screen before the user
  	   // confirms, for example on rotation, shows the pickers again.
  	   if(stt_check.equals("Yes"))
  	   {
  		   // This runs after the pickers and button are set up. MainActivity finishes, so it
  		   // leaves no picker screen beneath NavigationDrawer.
  		   Intent i=new Intent(this,NavigationDrawer.class);
  		   // NavigationDrawer is started with no extras, so anything it needs about the chosen
  		   // market has to come from elsewhere, such as the preferences file written by the
  		   // button.
  		   startActivity(i);
  		   finish();
  	   }
    }
}
