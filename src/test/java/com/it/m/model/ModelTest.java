/*
 * Unit tests of the tax rules for each revenue type and of the insurance items' rounding and sum.
 * They also cover the revenue type lookups by id and by name, starting from a list that has not
 * been built yet.
 */
package com.it.m.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import org.junit.Test;

/** The tax rules of each revenue type, the insurance items and the revenue type lookups. */
public class ModelTest {

	/**
	 * type is a 1-based id and the list index is type − 1, so type 4 reads get(3). The double goes
	 * in through new BigDecimal(double) at its exact binary value.
	 */
	private static String tax(int type, double income) {
		return TaxCalculator.calSalary(new BigDecimal(income),
				RevenueType.getRevenueTypeList().get(type - 1)).toString();
	}

	@Test
	public void calSalaryFollowsEachTypesBrackets() {
		// 工资、薪金: 3500 allowance, then seven brackets.
		assertEquals("0.00", tax(1, 3500));
		// 5000 − 3500 = 1500 at 3% is 45.
		assertEquals("45.00", tax(1, 5000));
		// 8000 − 3500 = 4500, in the 10% bracket minus 105: 450 − 105 = 345.
		assertEquals("345.00", tax(1, 8000));
		assertEquals("1245.00", tax(1, 12500));
		assertEquals("7745.00", tax(1, 38500));
		assertEquals("13745.00", tax(1, 58500));
		assertEquals("22495.00", tax(1, 83500));
		// 93500 − 3500 = 90000, at 45% minus 13505: 40500 − 13505 = 26995.
		assertEquals("26995.00", tax(1, 93500));
		// 个体工商户: five brackets, no allowance.
		assertEquals("0.00", tax(2, 0));
		assertEquals("750.00", tax(2, 15000));
		assertEquals("2250.00", tax(2, 30000));
		assertEquals("8250.00", tax(2, 60000));
		assertEquals("20250.00", tax(2, 100000));
		assertEquals("23750.00", tax(2, 110000));
		// 劳务报酬: 800 or 20% deducted, then 20%, 30%, 40%.
		assertEquals("0.00", tax(4, 800));
		// At 4000 or less a flat 800 comes off: (4000 − 800) × 20% = 640.
		assertEquals("640.00", tax(4, 4000));
		assertEquals("4000.00", tax(4, 25000));
		// 62500 × 0.8 = 50000, taxed at 40% minus 7000: 20000 − 7000 = 13000.
		assertEquals("13000.00", tax(4, 62500));
		assertEquals("15400.00", tax(4, 70000));
		// 稿酬: 20% less 30%.
		assertEquals("0.00", tax(5, 800));
		// (2000 − 800) × 20% = 240, and 30% off that leaves 168.
		assertEquals("168.00", tax(5, 2000));
		assertEquals("560.00", tax(5, 5000));
		// 特许权使用费: 20% after the deduction.
		assertEquals("0.00", tax(6, 800));
		assertEquals("240.00", tax(6, 2000));
		assertEquals("800.00", tax(6, 5000));
		// 利息、股息、红利: a flat 20%.
		assertEquals("200.00", tax(8, 1000));
		// A negative income gives 0.00, never a negative tax.
		assertEquals("0.00", tax(8, -5));
		// 3, 7 and 9 are taxed as 2, 6 and 8.
		assertEquals(tax(2, 45000), tax(3, 45000));
		assertEquals(tax(6, 3000), tax(7, 3000));
		assertEquals(tax(8, 3000), tax(9, 3000));
	}

	@Test
	public void insuranceRoundsEachItemAndSumsTheRoundedItems() {
		Insurance insurance = new Insurance(1111.11, 2000);
		// All four percentages start at 0, so the total is 0 before any setter runs.
		assertEquals(0, insurance.getInsuranceSummary(), 0);
		insurance.setPercentagePension(0.08);
		insurance.setPercentageMedicare(0.02);
		insurance.setPercentageUnemployment(0.01);
		insurance.setPercentagePublicReserveFund(0.07);
		// 1111.11 × 0.08 = 88.8888, rounded to 88.89. The housing fund uses the second base: 2000
		// × 0.07 = 140.
		assertEquals(88.89, insurance.getPension(), 0);
		assertEquals(22.22, insurance.getMedicare(), 0);
		assertEquals(11.11, insurance.getUnemployment(), 0);
		assertEquals(140.00, insurance.getPublicReserveFund(), 0);
		// 88.89 + 22.22 + 11.11 + 140 = 262.22; the tolerance allows for double addition of the
		// rounded items.
		assertEquals(262.22, insurance.getInsuranceSummary(), 1e-9);
	}

	@Test
	public void revenueTypesAreFoundByIdAndName() throws Exception {
		// A lookup may come before anything has asked for the list.
		Field list = RevenueType.class.getDeclaredField("list");
		list.setAccessible(true);
		// Clearing the private static list forces the id lookup below to build it itself.
		list.set(null, null);
		assertEquals("劳务报酬", RevenueType.getRevenueType(4).getTypeName());
		assertEquals(9, RevenueType.getRevenueTypeList().size());
		assertEquals(1, RevenueType.getDefaultRevenueType().getId());
		assertEquals(9, RevenueType.getRevenueType("偶然所得").getId());
		assertNull(RevenueType.getRevenueType(10));
		// Names must match exactly, so the partial name "工资" finds nothing.
		assertNull(RevenueType.getRevenueType("工资"));
	}
}
