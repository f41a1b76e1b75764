/*
 * Turns one set of health readings given as text into a fixed record. The constructor parses each
 * reading, converts height to centimetres and inches and weight to kilograms, then derives body
 * mass index, body surface area, ideal weights and text bands for blood pressure, sugar,
 * cholesterol and weight. Everything is computed once in the constructor, and the getters only
 * return the stored fields, which this class never changes afterwards.
 */
package com.dalvozo.carpricesinpakistan.model;

public class HealthLog {

	/**
	 * id is only ever set to 0 in this class.
	 */
	private int id;
	private long createdDate;
	private double bodyWeight,height;
	private String weightUnit,heightUnit;
	private float higherBloodPressure,lowerBloodPressure,bodyTemperature,bloodSugarLevel;
	private int sleepingHours;
	private float heartRate;
	
	private float totalCholesterol;
	private String otherUnit;
	private float hdl,ldl;
	
	private String weightType;
	private double idealMaleBodyWeight,idealFemaleBodyWeight;
	private double bodySurfaceArea,bodyMassIndex;
	
	/**
	 * Normalised height and weight that the body mass index, surface area and ideal weights read;
	 * they keep the raw entered values when the unit is not one that gets converted.
	 */
	private double heightInCM,heightInInches,weightInKG;
	private String bloodPressureLevel,sugarLevel,cholesterolLevel;
	
	private String medicineEffectiveness;
	
	
	public HealthLog(long createDate,String weight,String height,String sex,String heightUnit,String weightUnit,String higherBloodPressure,String lowerBloodPressure,String bodyTemperature,String bloodSugarLevel,String sleepingHours,String heartRate,String totalCholesterol,String otherUnit,String HDL,String LDL,String medicineWork){
		id = 0;
		this.createdDate = 0;
		this.bodyWeight = 0;
		this.height = 0;
		this.weightUnit = "kg";
		this.heightUnit ="cm";
		this.higherBloodPressure = 0;
		this.lowerBloodPressure = 0;
		this.bodyTemperature = 0;
		this.bloodSugarLevel = 0;
		this.sleepingHours = 0;
		this.heartRate = 0; 
		this.totalCholesterol = 0;
		this.otherUnit = "mg/dL (USA)";
		this.hdl = 0;
		this.ldl = 0;
		
		weightType = "";
		idealMaleBodyWeight = 0;
		idealFemaleBodyWeight = 0;
		bodySurfaceArea = 0;
		bodyMassIndex = 0;
		
		heightInCM = 0;heightInInches = 0;weightInKG = 0;
		bloodPressureLevel = "";sugarLevel = "";cholesterolLevel = "";
		
		medicineEffectiveness = "";
		
		// The createdDate and unit defaults set above are overwritten here and at the unit lines
		// below, whatever the arguments hold.
		this.createdDate = createDate;
		this.medicineEffectiveness = medicineWork;
		
		// Each reading that fails to parse keeps its default of 0; the blood pressure bands read
		// such a 0 as low.
		try {bodyWeight = Float.parseFloat(weight);} catch (NumberFormatException e) {}
		this.weightUnit = weightUnit;
		this.heightUnit = heightUnit;
		try{
			this.height = Float.parseFloat(height);
		}catch (NumberFormatException e) {}
		
		try{this.higherBloodPressure = Float.parseFloat(higherBloodPressure); }catch (NumberFormatException e) {}
		try{this.lowerBloodPressure = Float.parseFloat(lowerBloodPressure); }catch (NumberFormatException e) {}
		
		// Every reading falls in one band: a reading that is neither ideal nor low nor high is
		// a little higher.
		try{
			// The bounds are strict, so 118/78 is Ideal while 120/80 fails here, is not low, and
			// lands in Little Higher.
			if(this.lowerBloodPressure < 80 && this.lowerBloodPressure > 60
					&& this.higherBloodPressure < 120 && this.higherBloodPressure > 90){
				bloodPressureLevel = "Ideal";
			}
			else if(this.lowerBloodPressure <= 60 || this.higherBloodPressure <= 90){
				bloodPressureLevel = "Low";
			}
			else if(this.lowerBloodPressure < 90 && this.higherBloodPressure < 140){
				bloodPressureLevel = "Little Higher";
			}
			else if(this.lowerBloodPressure >= 90 || this.higherBloodPressure >= 140){
				bloodPressureLevel = "High - Hypertension";
			}
		}catch (NumberFormatException e) {}
		try{
			this.bodyTemperature = Float.parseFloat(bodyTemperature);
		}catch (NumberFormatException e) {}
		
		try{
			this.bloodSugarLevel = Float.parseFloat(bloodSugarLevel);
		}catch (NumberFormatException e) {}
		try{
			// A missing sugar reading fails to parse here and leaves sugarLevel as "".
			if(Float.parseFloat(bloodSugarLevel) < 120){
				sugarLevel = "Low";
			}
			else{
				sugarLevel = "High";
			}
		}catch (NumberFormatException e) {}

		try{
			this.sleepingHours = Integer.parseInt(sleepingHours);
		}catch (NumberFormatException e) {}
		try{
			this.heartRate = Float.parseFloat(heartRate);
		}catch (NumberFormatException e) {}
		
		try{
			this.totalCholesterol = Float.parseFloat(totalCholesterol);
		}catch (NumberFormatException e) {}
		try{
			// 199 gives Low and 200 gives High; text that fails to parse leaves cholesterolLevel
			// as "".
			if(Float.parseFloat(totalCholesterol) <200){
				cholesterolLevel = "Low";
			}
			else
				cholesterolLevel = "High";
		}catch (NumberFormatException e) {}
		this.otherUnit = otherUnit;
		try{
			this.hdl = Float.parseFloat(HDL);
		}catch (NumberFormatException e) {}

		try{
			this.ldl = Float.parseFloat(LDL);
		}catch (NumberFormatException e) {}
		
		// Units are matched by exact string, and anything other than "meters" or "inches" is taken
		// as centimetres; 70 inches gives 70 * 2.54 = 177.8 cm.
		if(this.heightUnit.equals("meters")){
			heightInCM = Constants.round(this.height * 100,2);
		}
		else if(this.heightUnit.equals("inches")){
			heightInCM = Constants.round(this.height * 2.54f,2);
		}
		else{
			heightInCM = this.height;
		}
		
		// 150 lbs gives 150 * 0.453592 = 68.0388, about 68.04 kg; any unit other than "lbs" is
		// taken as kilograms.
		if(this.weightUnit.equals("lbs")){
			weightInKG = Constants.round(bodyWeight * 0.453592f,2);
		}
		else{
			weightInKG = bodyWeight;
		}
		
		// This needs heightInCM and weightInKG set first. For example, 70 kg at 175 cm gives 70 /
		// (1.75 * 1.75) = 22.86.
		// A missing height leaves bodyMassIndex at 0, which no weight type matches.
		if(heightInCM > 0){
			bodyMassIndex = Constants.round(weightInKG / ((heightInCM * 0.01f) *(heightInCM * 0.01f)),2);
		}
		// This runs even when height is 0 and then gives 0. For 175 cm and 70 kg it gives sqrt(175
		// * 70 / 3600) = sqrt(3.40), about 1.84.
		bodySurfaceArea = Constants.round(Math.sqrt((heightInCM * weightInKG) /3600),2);
	
		// Inches come from the raw height rather than heightInCM. "inches" and any unrecognised
		// unit pass the value through unchanged, while a blank unit counts as centimetres.
		if(this.heightUnit.equals("meters")){
			heightInInches = Constants.round(this.height*39.37f,2);
		}
		else if(this.heightUnit.equals("cm") || this.heightUnit.trim().equalsIgnoreCase("")){
			heightInInches = Constants.round(this.height *0.3937f,2);
		}
		else{
			heightInInches = this.height;
		}
		
		// Only heights above 0 get ideal weights. At 70 inches the female weight is 45.5 + 2.3 *
		// 10 = 68.5 and the male weight is 50 + 23 = 73.
		if(heightInInches > 0){
			idealFemaleBodyWeight = Constants.round((45.5 + (2.3*(heightInInches-60))),2);
			idealMaleBodyWeight = Constants.round((50 + (2.3*(heightInInches-60))),2);
		}
		
		
		// Each bound of 18.5, 25 and 30 belongs to the higher band, so the 22.86 example above is
		// Normal and exactly 25.0 is Overweight.
		if(bodyMassIndex >= 30.0){
			weightType = "Obese";
		}
		else if(bodyMassIndex >= 25.0 && bodyMassIndex < 30.0){
			weightType = "Overweight";
		}
		else if(bodyMassIndex >= 18.5 && bodyMassIndex < 25.0){
			weightType = "Normal";
		}
		else if(bodyMassIndex < 18.5 && bodyMassIndex > 0){
			weightType = "Underweight";
		}
	}
	public int getId() {
		return id;
	}

	public long getCreatedDate() {
		return createdDate;
	}

	/**
	 * Returns the weight in its entered unit, not weightInKG.
	 */
	public double getWeight() {
		return bodyWeight;
	}

	/**
	 * Returns the height in its entered unit, not heightInCM.
	 */
	public double getHeight() {
		return height;
	}

	public String getHeightUnit() {
		return heightUnit;
	}
	
	public String getWeightUnit() {
		return weightUnit;
	}

	public float getHigherBloodPressure() {
		return higherBloodPressure;
	}

	public float getLowerBloodPressure() {
		return lowerBloodPressure;
	}

	public float getBodyTemperature() {
		return bodyTemperature;
	}

	public float getBloodSugarLevel() {
		return bloodSugarLevel;
	}

	public int getSleepingHours() {
		return sleepingHours;
	}

	public float getHeartRate() {
		return heartRate;
	}
	
	public String getOtherUnit(){
		return otherUnit;
	}
	public float getTotalCholesterol() {
		return totalCholesterol;
	}

	public float getHdl() {
		return hdl;
	}

	public float getLdl() {
		return ldl;
	}
	
	public double getBodyMassIndex(){
		return bodyMassIndex;
	}
	
	public double getBodySurfaceArea(){
		return bodySurfaceArea;
	}
	
	public double getMaleIdealWeight(){
		return idealMaleBodyWeight;
	}
	
	public double getFemaleIdealWeight(){
		return idealFemaleBodyWeight;
	}
	
	public String getWeightType(){
		return weightType;
	}
	
	public String getBloodPressureLevel(){
		return bloodPressureLevel;
	}
	
	public String getSugarLevel(){
		return sugarLevel;
	}
	
	public String getCholesterolLevel(){
		return cholesterolLevel;
	}
	
	/**
	 * Returns the medicineWork argument exactly as it was passed, without parsing it.
	 */
	public String getMedicineWorked(){
		return medicineEffectiveness;
	}
}
