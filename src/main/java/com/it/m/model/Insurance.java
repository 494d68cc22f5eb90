/*
 * Holds a social security base and a housing fund base plus four rates, and turns them into
 * per-item contributions. Each item multiplies its base by its rate in double, then rounds half up
 * to two decimals through BigDecimal. getInsuranceSummary adds the four rounded items. The
 * constructor sets only the bases, so the rates stay 0 and every item returns 0 until the rate
 * setters are called.
 */
package com.it.m.model;

import java.math.BigDecimal;

public class Insurance {
	private double baseSocialSecurity;// 缴纳基数
	private double basePublicReserveFund;// 缴纳基数
	private double percentagePension;// 养老基金
	private double percentageMedicare;// 医疗保险
	private double percentageUnemployment;// 失业保险
	private double percentagePublicReserveFund;// 公积金

	public double getBaseSocialSecurity() {
		return baseSocialSecurity;
	}

	public void setBaseSocialSecurity(double baseSocialSecurity) {
		this.baseSocialSecurity = baseSocialSecurity;
	}

	public double getBasePublicReserveFund() {
		return basePublicReserveFund;
	}

	public void setBasePublicReserveFund(double basePublicReserveFund) {
		this.basePublicReserveFund = basePublicReserveFund;
	}

	public double getPercentagePension() {
		return percentagePension;
	}

	public void setPercentagePension(double percentagePension) {
		this.percentagePension = percentagePension;
	}

	public double getPercentageMedicare() {
		return percentageMedicare;
	}

	public void setPercentageMedicare(double percentageMedicare) {
		this.percentageMedicare = percentageMedicare;
	}

	public double getPercentageUnemployment() {
		return percentageUnemployment;
	}

	public void setPercentageUnemployment(double percentageUnemployment) {
		this.percentageUnemployment = percentageUnemployment;
	}

	public double getPercentagePublicReserveFund() {
		return percentagePublicReserveFund;
	}

	public void setPercentagePublicReserveFund(
			double percentagePublicReserveFund) {
		this.percentagePublicReserveFund = percentagePublicReserveFund;
	}

	public Insurance(double socialSecurityBase, double publicReserveFundBase) {
		super();
		this.baseSocialSecurity = socialSecurityBase;
		this.basePublicReserveFund = publicReserveFundBase;
	}

	/**
	 * 得到社保全部缴纳
	 * 
	 * @return
	 */
	public double getInsuranceSummary() {
		// Sums items that are already rounded; e.g. base 5000 with pension rate 0.08 and medicare
		// rate 0.02 gives 400.0 + 100.0. The double sum itself is not rounded again.
		return getPension() + getMedicare() + getUnemployment()
				+ getPublicReserveFund();
	}

	/**
	 * 医疗保险
	 * 
	 * @return
	 */
	public double getMedicare() {
		// The product is formed in double before BigDecimal sees it, so the rounding applies to
		// that double value.
		return new BigDecimal(baseSocialSecurity * percentageMedicare).setScale(
				2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 养老基金
	 * 
	 * @return
	 */
	public double getPension() {
		return new BigDecimal(baseSocialSecurity * percentagePension).setScale(
				2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 失业保险
	 * 
	 * @return
	 */
	public double getUnemployment() {
		return new BigDecimal(baseSocialSecurity * percentageUnemployment)
				.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 公积金
	 * 
	 * @return
	 */
	public double getPublicReserveFund() {
		// Uses basePublicReserveFund rather than the social security base, so the two bases can
		// differ; e.g. 6000 at 0.12 gives 720.0.
		return new BigDecimal(
				basePublicReserveFund * percentagePublicReserveFund).setScale(
				2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
