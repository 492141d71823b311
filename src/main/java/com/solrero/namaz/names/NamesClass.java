/*
 * Supplies a fixed lookup table of 99 names as a two-dimensional String array. Each name has its
 * Arabic text, English, Hindi and Urdu renderings, a Latin-script pronunciation and an English
 * explanation. Row 0 is a header row of column labels, and rows 1 to 99 hold the data in that same
 * column order. The class keeps no state, so calls need no set-up and no particular order. Each
 * call builds and hands back its own copy of the table.
 */
package com.solrero.namaz.names;

/**
 * Declares no fields and no constructor, so the compiler-supplied no-argument constructor is the
 * only way to create it, and every instance behaves identically. A caller can create one wherever
 * it is needed without sharing it.
 */
public class NamesClass {


	/**
	 * Evaluates the array initializer again on every invocation, so each call allocates a new
	 * outer array of 100 rows and new row arrays. A caller may therefore sort, overwrite or blank
	 * out cells of its result without affecting any other caller or any later call. The flip side
	 * is that calling it inside a loop rebuilds the whole table each time, so a caller that reads
	 * it repeatedly should keep the returned reference. Row n for n from 1 to 99 is the entry
	 * whose id column holds the text of n. For example, getNames()[12][1] is "12" and
	 * getNames()[12][6] is "Al-Baari".
	 */
	public String[][] getNames() {
		// Column positions are fixed by the header row: 0 names_id, 1 id, 2 arabic, 3 english, 4
		// hindi, 5 urdu, 6 pronunciation, 7 explanation. The header has ten entries, the last two
		// being empty strings, while every data row has exactly eight. A loop bounded by
		// arrNames[0].length would reach index 8 on a data row and throw
		// ArrayIndexOutOfBoundsException, so bound each row by its own length or by 8. Every cell
		// is a non-null String, including the ids, so numeric use needs Integer.parseInt. Column 0
		// is "1" on every data row. Some translation cells are empty strings rather than null, for
		// example english and urdu in row 63 and urdu in row 27, so a caller testing for a missing
		// translation must check for an empty string.
		String[][] arrNames = {
				{	"names_id",
					"id",
					"arabic",
					"english",
					"hindi",
					"urdu",
					"pronunciation",
					"explanation",
					"",
					""
				},
				 {
					 "1",
					 "1",
					 "الرَّحْمَنُ",
					 "The Beneficent",
					 "बेहद रहम करने वाला",
					 "وہ جو اپنے تمام مخلوقات کے لئے نیک عمل کرے گا",
					 "Ar-Rahmaan",
					 "He who wills goodness and mercy for all His creatures"
				 },
				 {
					 	"1",
					 	"2",
					 	"الرَّحِيمُ",
					 	"The Merciful",
					 	"बड़ा महेरबान",
					 	"جو بہت سخت رحم کرتا ہے",
					 	"Ar-Raheem",
					 	"He who acts with extreme kindness"
				 },
				 {
					 	"1",
					 	"3",
					 	"الْمَلِكُ",
					 	"The Eternal Lord",
					 	"हकीकी बादशाह",
					 	"ابدی رب",
					 	"Al-Malik",
					 	"The Sovereign Lord, The One with the complete Dominion, the One Whose Dominion is clear from imperfection"
				 },
				 {
					 	"1",
					 	"4",
					 	"الْقُدُّوسُ",
					 	"The Most Sacred",
					 	"बुराई से पाक ज़ात",
					 	"جو کسی بھی غلطی سے پاک ہے اور بچوں اور مخالفین سے واضح ہے",
					 	"Al-Quddus",
					 	"The One who is pure from any imperfection and clear from children and adversaries"
				 },
				 {
					 	"1",
					 	"5",
					 	"السَّلاَمُ",
					 	"The Embodiment of Peace",
					 	"वह जो हर अपूर्णता से मुक्त हो।",
					 	"وہی جو ہر عیب سے آزاد ہے.",
					 	"As-Salam",
					 	"The One who is free from every imperfection."
				 },
				 {
					 	"1",
					 	"6",
					 	"الْمُؤْمِنُ",
					 	"The Giver of Faith",
					 	"अमनो ईमान देनेवाला",
					 	"جو شخص اپنے آپ کو دیکھتا ہے کہ کوئی بھی خدا نہیں بلکہ وہ ہے. اور اس نے اپنے مومنوں کے لئے یہ گواہ کیا کہ وہ ان کے عقیدہ میں سچا ہیں کہ کوئی بھی خدا نہیں بلکہ وہ ہے",
					 	"Al-Mu’min",
					 	"The One who witnessed for Himself that no one is God but Him. And He witnessed for His believers that they are truthful in their belief that no one is God but Him"
				 },
				 {
					 	"1",
					 	"7",
					 	"الْمُهَيْمِنُ",
					 	"The Preserver of Safety",
					 	"निगहबान और हिफाज़त करने वाला",
					 	"وہی جو اپنے مخلوق کے اعمال اور اعمال کو گواہی دیتا ہے",
					 	"Al-Muhaymin",
					 	"The One who witnesses the saying and deeds of His creatures"
				 },
				 {
 					 "1",
					 "8",
					 "الْعَزِيزُ",
					 "The Mighty One",
					 "इज़्ज़त के काबिल",
					 "مضبوط، جیکو شکست نہیں ملی ہے",
					 "Al-Aziz",
					 "The Strong, The Defeater who is not defeated"
				 },
				 {
					 "1",
					 "9",
					 "الْجَبَّارُ",
					 "The Omnipotent One",
					 "सबसे ज़बरदस्त",
					 "وہی جو اس کے ڈومین میں کچھ نہیں ہوتا اس کے سوا جس نے چاہے",
					 "Al-Jabbar",
					 "The One that nothing happens in His Dominion except that which He willed"
				 },
				 {
					 "1",
					 "10",
					 "الْمُتَكَبِّرُ",
					 "The Dominant One",
					 "बड़ाई और बुज़ुर्गी वाला",
					 "جو شخص مخلوقات کی صفات سے واضح ہے اور ان کی طرح ہے.",
					 "Al-Mutakabbir",
					 "The One who is clear from the attributes of the creatures and from resembling them."
				 },
				 {
					 "1",
					 "11",
					 "الْخَالِقُ",
					 "The Creator",
					 "वह जो गैर-अस्तित्व से सब कुछ अस्तित्व में लाता है",
					 "وہی جو وجود کو وجود میں رکھتا ہے",
					 "Al-Khaaliq",
					 "The One who brings everything from non-existence to existence"
				 },
				 {
					 "1",
					 "12",
					 "الْبَارِئُ",
					 "The Evolver",
					 "जान डालने वाला",
					 "خالق",
					 "Al-Baari",
					 "The Maker, The Creator who has the Power to turn the entities."
				 },
				 {
					 "1",
					 "13",
					 "الْمُصَوِّرُ",
					 "The Flawless Shaper",
					 "सूरत देनेवाले",
					 "جو مختلف تصاویر میں اپنے مخلوق کو تشکیل دیتا ہے.",
					 "Al-Musawwir",
					 "The One who forms His creatures in different pictures."
				 },
				 {
					 "1",
					 "14",
					 "الْغَفَّارُ",
					 "The Great Forgiver",
					 "दरगुज़र और पर्दापोसी करने वाला",
					 "بخشنے والا، وہی جو اپنے بندوں کے گناہوں کو وقت اور بار پھر بخشتا ہے.",
					 "Al-Ghaffaar",
					 "The Forgiver, The One who forgives the sins of His slaves time and time again."
				 },
				 {
					 "1",
					 "15",
					 "الْقَهَّارُ",
					 "The All-Prevailing One",
					 "सबको अपने काबुमे रखने वाला",
					 "غالب، وہی ہے جو کامل طاقت رکھتا ہے اور کچھ بھی کر سکتا.",
					 "Al-Qahhaar",
					 "The Dominant, The One who has the perfect Power and is not unable over anything."
				 },
				 {
					 "1",
					 "16",
					 "الْوَهَّابُ",
					 "The Supreme Bestower",
					 "सबकुछ अता  करने वाला",
					 "جو واپسی کے بغیر بہت زیادہ دینے میں سخاوت مند ہے.",
					 "Al-Wahhab",
					 "The One who is Generous in giving plenty without any return. He is everything that benefits whether Halal or Haram."
				 },
				 {
					 "1",
					 "17",
					 "الرَّزَّاقُ",
					 "The Total Provider",
					 "बहोत बड़े रोज़ी देने वाला",
					 "مسلسل فراہم کنندہ.",
					 "Ar-Razzaq",
					 "The Sustainer, The Provider."
				 },
				 {
					 "1",
					 "18",
					 "الْفَتَّاحُ",
					 "The Supreme Solver",
					 "बोहोत बड़ा मुस्किलकुशा",
					 "جج",
					 "Al-Fattah",
					 "The Opener, The Reliever, The Judge, The One who opens for His slaves the closed worldly and religious matters."
				 },
				 {
					 "1",
					 "19",
					 "اَلْعَلِيْمُ",
					 "The All-Knowing One",
					 "बोहोत बड़े इल्म देने वाला",
					 "جانبدار اس کے علم سے کوئی چیز غیر حاضر نہیں ہے",
					 "Al-Alim",
					 "The Knowledgeable; The One nothing is absent from His knowledge"
				 },
				 {
					 "1",
					 "20",
					 "الْقَابِضُ",
					 "The Restricting One",
					 "रोज़ी तंग करने वाला",
					 "جو اپنی حکمت کے ذریعہ رزق کرتا ہے اور اس کی عظمت اور رحم کے ساتھ اس کو بڑھا دیتا ہے.",
					 "Al-Qaabid",
					 "The Constrictor, The Withholder, The One who constricts the sustenance by His wisdom and expands and widens it with His Generosity and Mercy."
				 },
				 {
					 "1",
					 "21",
					 "الْبَاسِطُ",
					 "The Extender",
					 "रोज़ी फराख करने वाला",
					 "بڑھنے والا، جو اس کی حکمت کے ذریعہ رزق کو روکتا ہے اور اس کی عظمت اور رحم کے ساتھ اس کو بڑھا دیتا ہے.",
					 "Al-Baasit",
					 "The Englarger, The One who constricts the sustenance by His wisdom and expands and widens it with His Generosity and Mercy."
				 },
				 {
					 "1",
					 "22",
					 "الْخَافِضُ",
					 "The Reducer",
					 "गिराने वाला",
					 "وہ جو اپنی مرضی کے مطابق تباہ یا بناتا ہے",
					 "Al-Khaafid",
					 "The Abaser, The One who lowers whoever He willed by His Destruction and raises whoever He willed by His Endowment."
				 },
				 {
					 "1",
					 "23",
					 "الرَّافِعُ",
					 "The Elevating One",
					 "बलंद करदेने वाला",
					 "وہ جو اپنی مرضی سے نیچے گراتا ہے اور وہ خود اپنی مرضی سے اٹھاتا ہے",
					 "Ar-Rafi",
					 "The Exalter, The Elevator, The One who lowers whoever He willed by His Destruction and raises whoever He willed by His Endowment."
				 },
				 {
					 "1",
					 "24",
					 "الْمُعِزُّ",
					 "The Honourer-Bestower",
					 "इज़्ज़त देने वाला",
					 "عزت دینے والا",
					 "Al-Mu’izz",
					 "He gives esteem to whoever He willed, hence there is no one to degrade Him; And He degrades whoever He willed, hence there is no one to give Him esteem."
				 },
				 {
					 "1",
					 "25",
					 "المُذِلُّ",
					 "The Abaser",
					 "जिल्लत देनेवाले",
					 "ذلت دینے والا",
					 "Al-Muzil",
					 "The Dishonourer, The Humiliator, He gives esteem to whoever He willed, hence there is no one to degrade Him; And He degrades whoever He willed, hence there is no one to give Him esteem."
				 },
				 {
					 "1",
					 "26",
					 "السَّمِيعُ",
					 "The All-Hearer",
					 "सबकुछ सुनने वाला",
					 "تمام سننے والا",
					 "As-Sami",
					 "The Hearer, The One who Hears all things that are heard by His Eternal Hearing without an ear, instrument or organ."
				 },
				 {
					 "1",
					 "27",
					 "الْبَصِيرُ",
					 "The All-Seeing",
					 "सबकुछ देखने वाला",
					 "",
					 "Al-Baseer",
					 "The All-Noticing, The One who Sees all things that are seen by His Eternal Seeing without a pupil or any other instrument."
				 },
				 {
					 "1",
					 "28",
					 "الْحَكَمُ",
					 "The Impartial Judge",
					 "फ़ैसला देने वाला",
					 "فیصلہ دینے والا",
					 "Al-Hakam",
					 "The Judge, He is the Ruler and His judgment is His Word."
				 },
				 {
					 "1",
					 "29",
					 "الْعَدْلُ",
					 "The Embodiment of Justice",
					 "इन्साफ करने वाला",
					 "انصاف کرنے والا",
					 "Al-Adl",
					 "The Just, The One who is entitled to do what He does."
				 },
				 {
					 "1",
					 "30",
					 "اللَّطِيفُ",
					 "The Knower of Subtleties",
					 "बड़े लुत्फ़ो करम करने वाला",
					 "بڑے لتپھو کرم کرنے والا",
					 "Al-Lateef",
					 "The Subtle One, The Gracious, The One who is kind to His slaves and endows upon them."
				 },
				 {
					 "1",
					 "31",
					 "الْخَبِيرُ",
					 "The All-Aware One",
					 "बाख़बर और आगाह",
					 "باخبر اور آگاہ",
					 "Al-Khabeer",
					 "The One who knows the truth of things."
				 },
				 {
					 "1",
					 "32",
					 "الْحَلِيمُ",
					 "The Clement One",
					 "सबसे बड़े बुज़ुर्ग",
					 "سب سے بڑے بزرگ",
					 "Al-Haleem",
					 "The Forebearing, The One who delays the punishment for those who deserve it and then He might forgive them."
				 },
				 {
					 "1",
					 "33",
					 "الْعَظِيمُ",
					 "The Magnificent One",
					 "सबसे शानदार",
					 "سب سے زیادہ شاندار",
					 "Al-Azeem",
					 "The Great One, The Mighty, The One deserving the attributes of Exaltment, Glory, Extolement, and Purity from all imperfection."
				 },
				 {
					 "1",
					 "34",
					 "الْغَفُور",
					 "The Great Forgiver",
					 "बोहोत बख्सनेवाले",
					 "بوهوت بكھسنےوالے",
					 "Al-Ghafoor",
					 "The All-Forgiving, The Forgiving, The One who forgives a lot."
				 },
				 {
					 "1",
					 "35",
					 "الشَّكُور",
					 "The Acknowledging One",
					 "कदरदान",
					 "شکر گزار",
					 "Ash-Shakoor",
					 "The Grateful, The Appreciative, The One who gives a lot of reward for a little obedience."
				 },
				 {
					 "1",
					 "36",
					 "الْعَلِيُّ",
					 "The Sublime One\tThe Most High",
					 "बोहोत बलन्द",
					 "بوهوت بلند",
					 "Al-Aliyy",
					 "The One who is clear from the attributes of the creatures."
				 },
				 {
					 "1",
					 "37",
					 "الْكَبِيرُ",
					 "The Great One",
					 "बोहोत बड़े",
					 "بوهوت بڑے",
					 "Al-Kabeer",
					 "The Most Great, The Great, The One who is greater than everything in status."
				 },
				 {
					 "1",
					 "38",
					 "الْحَفِيظ",
					 "The Guarding One",
					 "सबके मुहाफ़िज़",
					 "سب کا محافظ",
					 "Al-Hafiz",
					 "The Preserver, The Protector, The One who protects whatever and whoever He willed to protect."
				 },
				 {
					 "1",
					 "39",
					 "المُقيِت",
					 "The Sustaining One",
					 "सबको पोषने वाला",
					 "سب کو پوشنے والا",
					 "Al-Muqeet",
					 "The Maintainer, The Guardian, The Feeder, The One who has the Power."
				 },
				 {
					 "1",
					 "40",
					 "الْحسِيبُ",
					 "The Reckoning One",
					 "सबके लिए किफ़ायत करने वाला",
					 "سب کے لئے کفایت کرنے والا",
					 "Al-Haseeb",
					 "The Reckoner, The One who gives the satisfaction."
				 },
				 {
					 "1",
					 "41",
					 "الْجَلِيلُ",
					 "The Majestic One",
					 "बोहोत बड़े और बलन्द मर्तबे वाला",
					 "بوهوت بڑے اور بلند مرتبے والا",
					 "Al-Jaleel",
					 "The Sublime One, The Beneficent, The One who is attributed with greatness of Power and Glory of status."
				 },
				 {
					 "1",
					 "42",
					 "الْكَرِيمُ",
					 "The Bountiful One",
					 "बोहोत करम करने वाला",
					 "بوهوت کرم کرنے والا",
					 "Al-Kareem",
					 "The Generous One, The Gracious, The One who is attributed with greatness of Power and Glory of status."
				 },
				 {
					 "1",
					 "43",
					 "الرَّقِيبُ",
					 "The Watchful One",
					 "बड़े निगेहबान",
					 "بڑے نگہبان",
					 "Ar-Raqeeb",
					 "The Watcher, The One that nothing is absent from Him. Hence it’s meaning is related to the attribute of Knowledge."
				 },
				 {
					 "1",
					 "44",
					 "الْمُجِيبُ",
					 "The Responding One",
					 "दुआए सुनने और कुबूल करने वाला",
					 "دعائے سننے اور قبول کرنے والا",
					 "Al-Mujeeb",
					 "The Responsive, The Hearkener, The One who answers the one in need if he asks Him and rescues the yearner if he calls upon Him."
				 },
				 {
					 "1",
					 "45",
					 "الْوَاسِعُ",
					 "The All-Pervading One",
					 "सब समझने वाला",
					 "تمام سمجھنے والا",
					 "Al-Waasi",
					 "The Vast, The All-Embracing, The Knowledgeable."
				 },
				 {
					 "1",
					 "46",
					 "الْحَكِيمُ",
					 "The Wise One",
					 "बड़ी हिकमतो वाला",
					 "حکمت والا",
					 "Al-Hakeem",
					 "The Wise, The Judge of Judges, The One who is correct in His doings."
				 },
				 {
					 "1",
					 "47",
					 "الْوَدُودُ",
					 "The Loving One",
					 "बड़े मुहब्बत करने वाला",
					 "محبت کرنے والا",
					 "Al-Wadud",
					 "The One who loves His believing slaves and His believing slaves love Him. His love to His slaves is His Will to be merciful to them and praise them"
				 },
				 {
					 "1",
					 "48",
					 "الْمَجِيدُ",
					 "The Glorious One",
					 "बड़े आलीशान",
					 "با عظمت",
					 "Al-Majeed",
					 "The Most Glorious One, The One who is with perfect Power, High Status, Compassion, Generosity and Kindness."
				 },
				 {
					 "1",
					 "49",
					 "الْبَاعِثُ",
					 "The Infuser of New Life, The Resurrector",
					 "मुर्दोंको ज़िंदा करने वाला",
					 "نئی زندگی کا انفسر",
					 "Al-Ba’ith",
					 "The Raiser (from death), The One who resurrects His slaves after death for reward and/or punishment."
				 },
				 {
					 "1",
					 "50",
					 "الشَّهِيدُ",
					 "The All Observing Witness",
					 "हज़िरो नज़ीर",
					 "تمام مشاہد گواہ",
					 "Ash-Shaheed",
					 "The Witness, The One who nothing is absent from Him."
				 },
				 {
					 "1",
					 "51",
					 "الْحَق",
					 "The Embodiment of Truth",
					 "बारहककको बरक़रार",
					 "",
					 "Al-Haqq",
					 "The Truth, The True, The One who truly exists."
				 },
				 {
					 "1",
					 "52",
					 "الْوَكِيلُ",
					 "The Universal Trustee",
					 "बड़े करसाज़",
					 "عالمگیر امین",
					 "Al-Wakeel",
					 "The Trustee, The One who gives the satisfaction and is relied upon."
				 },
				 {
					 "1",
					 "53",
					 "الْقَوِيُّ",
					 "The Strong One",
					 "बड़ी ताकतों कुव्वत वाला",
					 "بڑا مضبوط",
					 "Al-Qawwiyy",
					 "The Most Strong, The Strong, The One with the complete Power"
				 },
				 {
					 "1",
					 "54",
					 "الْمَتِينُ",
					 "The Firm One",
					 "सदीद कुव्वत वाला",
					 "انتہائی طاقت والا ہے جو غیر رکاوٹ ہے اور وہ تھکا ہوا نہیں ہے",
					 "Al-Mateen",
					 "The One with extreme Power which is un-interrupted and He does not get tired."
				 },
				 {
					 "1",
					 "55",
					 "الْوَلِيُّ",
					 "The Protecting Associate",
					 "मददगार और हिमायती",
					 "دوست کی حفاظت، مددگار",
					 "Al-Waliyy",
					 "The Protecting Friend, The Supporter."
				 },
				 {
					 "1",
					 "56",
					 "الْحَمِيدُ",
					 "The Sole-Laudable One",
					 "लायके तारीफ",
					 "تعریف کے قابل جس تعریف کی جائے",
					 "Al-Hameed",
					 "The Praiseworthy, The praised One who deserves to be praised."
				 },
				 {
					 "1",
					 "57",
					 "الْمُحْصِي",
					 "The All-Enumerating One",
					 "अपने इल्म और सुमार में रखने वाला",
					 "اپنے علم اور سمار میں رکھنے والا",
					 "Al-Muhsee",
					 "The Counter, The Reckoner, The One who the count of things are known to him."
				 },
				 {
					 "1",
					 "58",
					 "الْمُبْدِئُ",
					 "The Originator",
					 "पहलीबार पैदा करने वाला",
					 "پہلی بار پیدا کرنے والا",
					 "Al-Mubdi",
					 "The One who started the human being. That is, He created him."
				 },
				 {
					 "1",
					 "59",
					 "الْمُعِيدُ",
					 "The Restorer",
					 "दोबारा पैदा करने वाला",
					 "دوبارہ پیدا کرنے والا",
					 "Al-Mueed",
					 "The Reproducer, The One who brings back the creatures after death."
				 },
				 {
					 "1",
					 "60",
					 "الْمُحْيِي",
					 "The Maintainer of life",
					 "ज़िन्दगी देने वाला",
					 "زندگی دینے والا",
					 "Al-Muhyi",
					 "The Restorer, The Giver of Life, The One who took out a living human from semen that does not have a soul. He gives life by giving the souls back to the worn out bodies on the resurrection day and He makes the hearts alive by the light of knowledge."
				 },
				 {
					 "1",
					 "61",
					 "اَلْمُمِيتُ",
					 "The Inflictor of Death",
					 "मौत देने वाला",
					 "موت کا افواج",
					 "Al-Mumeet",
					 "The Creator of Death, The Destroyer, The One who renders the living dead."
				 },
				 {
					 "1",
					 "62",
					 "الْحَيُّ",
					 "The Eternally Living One",
					 "हमेशा हमेशा ज़िंदा रहने वाला",
					 "ہمیشہ ہمیشہ زندہ رہنے والا",
					 "Al-Hayy",
					 "The Alive, The One attributed with a life that is unlike our life and is not that of a combination of soul, flesh or blood."
				 },
				 {
					 "1",
					 "63",
					 "الْقَيُّومُ",
					 "",
					 "सबको कायम रखने वाला और सँभालने वाला",
					 "",
					 "Al-Qayyoom",
					 "The Self-Subsisting One\tThe One who remains and does not end."
				 },
				 {
					 "1",
					 "64",
					 "الْوَاجِدُ",
					 "The Pointing One",
					 "हर चीज़ को पाने वाला",
					 " خبردار کرنے والا",
					 "Al-Waajid",
					 "The Perceiver, The Finder, The Rich who is never poor. Al-Wajd is Richness."
				 },
				 {
					 "1",
					 "65",
					 "الْمَاجِدُ",
					 "The All-Noble One",
					 "बुज़ुर्गी और बड़ाई वाला",
					 "بزرگی اور بڑائی والا",
					 "Al-Maajid",
					 "The Glorious, He who is Most Glorious."
				 },
				 {
					 "1",
					 "66",
					 "الْواحِدُ",
					 "The Only One",
					 "अकेले",
					 "صرف ایک",
					 "Al-Waahid",
					 "The Unique, The One, The One without a partner."
				 },
				 {
					 "1",
					 "67",
					 "اَلاَحَدُ",
					 "The One",
					 "एक",
					 "ایک",
					 "Al-Ahad",
					 "The Sole One."
				 },
				 {
					 "1",
					 "68",
					 "الصَّمَدُ",
					 "The Supreme Provider",
					 "बेनियाज़",
					 "پہلا فراہم کنندہ",
					 "As-Samad",
					 "The Eternal, The Independent, The Master who is relied upon in matters and reverted to in ones needs."
				 },
				 {
					 "1",
					 "69",
					 "الْقَادِرُ",
					 "The Omnipotent One",
					 "कुदरत वाला",
					 "غالب ایک",
					 "Al-Qaadir",
					 "The Able, The Capable, The One attributed with Power."
				 },
				 {
					 "1",
					 "70",
					 "الْمُقْتَدِرُ",
					 "The All Authoritative One",
					 "पूरी मुक़्तदर रखने वाला",
					 "مکمل مجاز رکھنے والا",
					 "Al-Muqtadir",
					 "The Powerful, The Dominant, The One with the perfect Power that nothing is withheld from Him."
				 },
				 {
					 "1",
					 "71",
					 "الْمُقَدِّمُ",
					 "",
					 "पहले और आगे काने वाला",
					 "پہلے اور آگے والا",
					 "Al-Muqaddim",
					 "The Expediting One The Expediter, The Promoter, The One who puts things in their right places. He makes ahead what He wills and delays what He wills."
				 },
				 {
					 "1",
					 "72",
					 "الْمُؤَخِّرُ",
					 "",
					 "पीछे और बादमे रखने वाला",
					 "",
					 "Al-Mu’akhkhir",
					 "The Procrastinator\tThe Delayer, the Retarder, The One who puts things in their right places. He makes ahead what He wills and delays what He wills."
				 },
				 {
					 "1",
					 "73",
					 "الأوَّلُ",
					 "The Very First",
					 "सबसे पहले",
					 "سب سے پہلا",
					 "Al-Awwal",
					 "The First, The One whose Existence is without a beginning."
				 },
				 {
					 "1",
					 "74",
					 "الآخِرُ",
					 "The Infinite Last One",
					 "सबके बाद",
					 "لاتعداد آخری",
					 "Al-Akhir",
					 "The Last, The One whose Existence is without an end."
				 },
				 {
					 "1",
					 "75",
					 "الظَّاهِرُ",
					 "The Perceptible, The Manifest",
					 "ज़ाहिर करने वाला",
					 "قابل قبول، منفی",
					 "Az-Zaahir",
					 "The One that nothing is above Him and nothing is underneath Him, hence He exists without a place. He, The Exalted, His Existence is obvious by proofs and He is clear from the delusions of attributes of bodies."
				 },
				 {
					 "1",
					 "76",
					 "الْبَاطِنُ",
					 "The Imperceptible",
					 "छुपाने वाला",
					 "",
					 "Al-Baatin",
					 "The Hidden, The One that nothing is above Him and nothing is underneath Him, hence He exists without a place. He, The Exalted, His Existence is obvious by proofs and He is clear from the delusions of attributes of bodies."
				 },
				 {
					 "1",
					 "77",
					 "الْوَالِي",
					 "The Holder of Supreme Authority",
					 "हक़ीक़ी मालिक",
					 "انتہائی اتھارٹی کے حامل",
					 "Al-Waali",
					 "The Governor, The One who owns things and manages them."
				 },
				 {
					 "1",
					 "78",
					 "الْمُتَعَالِي",
					 "The Extremely Exalted One",
					 "सबसे बलन्द ओ बरकत",
					 "انتہائی زبردست",
					 "Al-Muta’ali",
					 "The Most Exalted, The High Exalted, The One who is clear from the attributes of the creation."
				 },
				 {
					 "1",
					 "79",
					 "الْبَرُّ",
					 "The Fountain-Head of Truth",
					 "बड़ा अच्छा सुलूक करने वाला",
					 "بڑا اچھا سلوک کرنے والا",
					 "Al-Barr",
					 "The Source of All Goodness, The Righteous, The One who is kind to His creatures, who covered them with His sustenance and specified whoever He willed among them by His support, protection, and special mercy."
				 },
				 {
					 "1",
					 "80",
					 "التَّوَّابُ",
					 "The Ever-Acceptor of Repentance",
					 "बोहोत ज़्यादा तौबा कुबूल करने वाला",
					 "بہت زیادہ توبہ قبول کرنے والا",
					 "At-Tawwaab",
					 "The Relenting, The One who grants repentance to whoever He willed among His creatures and accepts his repentance."
				 },
				 {
					 "1",
					 "81",
					 "الْمُنْتَقِمُ",
					 "The Retaliator",
					 "बदला लेने वाला",
					 "بدلہ لینے والے",
					 "Al-Muntaqim",
					 "The Avenger, The One who victoriously prevails over His enemies and punishes them for their sins. It may mean the One who destroys them."
				 },
				 {
					 "1",
					 "82",
					 "العَفُوُّ",
					 "The Supreme Pardoner",
					 "बोहोत ज़्यादा माफ़ करने वाला",
					 "",
					 "Al-Afuww",
					 "The Forgiver, The One with wide forgiveness."
				 },
				{
					 "1",
					 "83",
					 "الرَّؤُوفُ",
					 "The Benign One",
					 "बोहोत बड़े महेरबान",
					 "بوہت بڑے مہیربان",
					 "Ar-Ra’oof",
					 "The Compassionate, The One with extreme Mercy. The Mercy of Allah is His will to endow upon whoever He willed among His creatures."
				 },
				{
					"1",
					"84",
					"مَالِكُ الْمُلْك",
					"The Eternal Possessor of Sovereignty",
					"मुल्कों के मालिक",
					"اقتدار کے ابدی مالک",
					"Maalik-ul-Mulk",
					"The One who controls the Dominion and gives dominion to whoever He willed."
				},
				{
					"1",
					"85",
					"ذُوالْجَلاَلِ وَالإكْرَام",
					"The Possessor of Majesty and Honour",
					"अज़्मतों ज़लाल और इनामों इकराम वाला",
					"",
					"Zul-Jalaali-wal-Ikram",
					"The Lord of Majesty and Bounty, The One who deserves to be Exalted and not denied."
				},
				{
					"1",
					"86",
					"الْمُقْسِطُ",
					"The Just One",
					"अदलो इंसाफ कायम करने वाला",
					"آدلو اناسف کا قیام کرنے والا",
					"Al-Muqsit",
					"The Equitable, The One who is Just in His judgment."
				},
				{
					"1",
					"87",
					"الْجَامِعُ",
					"The Assembler of Scattered Creations",
					"सबको जमा करने वाला",
					"بکھرے ہوئے جمعہ کرنے والا",
					"Al-Jaami",
					"The Gatherer, The One who gathers the creatures on a day that there is no doubt about, that is the Day of Judgment."
				},
				{
					"1",
					"88",
					"الْغَنِيُّ",
					"The Self-Sufficient",
					"बेनीयाजो बे परवाह",
					"جس نے تخلیق کی ضرورت نہیں ہے",
					"Al-Ghaniyy",
					"The One who does not need the creation."
				},
				{
					"1",
					"89",
					"الْمُغْنِي",
					"The Bestower of Sufficiency",
					"बेनीयाजो गनी बनादेने वाला",
					"وہی جو مخلوق کی ضروریات کو پورا کرتا ہے.",
					"Al-Mughni",
					"The Enricher, The One who satisfies the necessities of the creatures."
				},
				{
					"1",
					"90",
					"اَلْمَانِعُ",
					"The Preventer",
					"रोकदेने वाला",
					"روکنے والے",
					"Al-Maani",
					"The Withholder."
				},
				{
					"1",
					"91",
					"الضَّارَّ",
					"The Distressor",
					"जरर पहोचाने वाला",
					"پریشانی دینے والا",
					"Ad-Daarr",
					"The One who makes harm reach to whoever He willed and benefit to whoever He willed."
				},
				{
					"1",
					"92",
					"النَّافِع",
					"The Bestower of Benefits",
					"नफा पहोचाने वाला",
					"منافع بخش",
					"An-Naafi",
					"The Propitious, The One who makes harm reach to whoever He willed and benefit to whoever He willed."
				},
				{
					"1",
					"93",
					"النُّور",
					"The Prime Light",
					"मुनव्वर करने वाला",
					"وزیر روشنی",
					"An-Noor",
					"The Light, The One who guides."
				},
				{
					"1",
					"94",
					"الْهَادِي",
					"The Provider of Guidance",
					"सीधा रास्ता दीखाने वाला",
					"ہدایت فراہم کرنے والا",
					"Al-Haadi",
					"The Guide, The One whom with His Guidance His believers were guided, and with His Guidance the living beings have been guided to what is beneficial for them and protected from what is harmful to them."
				},
				{
					"1",
					"95",
					"الْبَدِيعُ",
					"The Unique One",
					"बेमिसाल चिज़ोंको एज़ाद करने वाला",
					"",
					"Al-Badi",
					"The Incomparable, The One who created the creation and formed it without any preceding example."
				},
				{
					"1",
					"96",
					"اَلْبَاقِي",
					"The Ever Surviving One",
					"हमेशा हमेशा बाकि रहने वाला",
					"زندہ بچنے والا",
					"Al-Baaqi",
					"The Everlasting, The One that the state of non-existence is impossible for Him."
				},
				{
					"1",
					"97",
					"الْوَارِثُ",
					"The Eternal Inheritor",
					"सबके बाद मौजूद रहने वाला",
					"سب کے بعد زندہ رہنے والا",
					"Al-Waaris",
					"The Heir, The One whose Existence remains."
				},
				{
					"1",
					"98",
					"الرَّشِيدُ",
					"The Guide to Path of Rectitude",
					"सीधी राह दिखाने वाला",
					"ہدایت کی راہ کی راہنمائ کرنے والا",
					"Ar-Rasheed",
					"The Guide to the Right Path, The One who guides."
				},
				{
					"1",
					"99",
					"الصَّبُور",
					"The Extensively Enduring One",
					"बड़े सब्र करने वाला",
					"عظیم صبر کرنے والا",
					"As-Saboor",
					"The Patient, The One who does not quickly punish the sinners."
				}
			};
		// Hands back the newly built table itself with 100 rows: index 0 is the header and indexes
		// 1 to 99 are the entries. Because nothing else holds this reference, the caller becomes
		// its sole owner and needs no defensive copy.
		return arrNames;
	}
}
