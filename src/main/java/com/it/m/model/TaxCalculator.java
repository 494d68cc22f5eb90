/*
 * Computes the tax owed on one income amount for a given RevenueType. calSalary fills the static
 * rate tables, picks a per-type formula by the type id, and rounds the result half up to two
 * decimals. The per-type methods read those tables, so calSalary must have run at least once
 * before calSalaryForType1, 2 or 4 are called directly; otherwise the map lookup returns null.
 */
package com.it.m.model;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 该工具类在计算税收的时候，对于BigDecimal计算，注意当前扣去起征金额情况
 * 
 */
public class TaxCalculator {
	/**
	 * Deducted from the income only by calSalaryForType1; the other formulas use the full amount.
	 */
	private static final int individualStartTax = 3500;// 满足3500起征
	private static Map<Integer, Double> individualTax = new HashMap<Integer, Double>();
	private static Map<Integer, Double> companyTax = new HashMap<Integer, Double>();
	private static Map<Integer, Double> labourServiceTax = new HashMap<Integer, Double>();

	/**
	 * 
	 * @param self
	 *            工资
	 * @param type
	 *            收入类型
	 * @return 应缴税额
	 */
	public static BigDecimal calSalary(BigDecimal self, RevenueType type) {
		BigDecimal tax = new BigDecimal(0);

		// Filled on every call; put on an existing key only overwrites it, so repeated calls keep
		// the same tables. Each key is a bracket's upper bound and maps to that bracket's rate.
		individualTax.put(1500, 0.03);
		individualTax.put(4500, 0.10);
		individualTax.put(9000, 0.20);
		individualTax.put(35000, 0.25);
		individualTax.put(55000, 0.30);
		individualTax.put(80000, 0.35);
		individualTax.put(90000, 0.45);

		companyTax.put(15000, 0.05);
		companyTax.put(30000, 0.10);
		companyTax.put(60000, 0.20);
		companyTax.put(100000, 0.30);
		companyTax.put(110000, 0.35);

		labourServiceTax.put(4000, 0.20);
		labourServiceTax.put(25000, 0.30);
		labourServiceTax.put(62500, 0.40);

		// Ids with no case, that is outside 1 to 9, leave tax at 0. Types 3, 7 and 9 share the
		// formulas of types 2, 6 and 8.
		switch (type.getId()) {
		case 1:
			tax = calSalaryForType1(self);
			break;
		case 2:
			tax = calSalaryForType2(self);
			break;
		case 3:
			tax = calSalaryForType2(self);
			break;
		case 4:
			tax = calSalaryForType4(self);
			break;
		case 5:
			tax = calSalaryForType5(self);
			break;
		case 6:
			tax = calSalaryForType6(self);
			break;
		case 7:
			tax = calSalaryForType6(self);
			break;
		case 8:
			tax = calSalaryForType8(self);
			break;
		case 9:
			tax = calSalaryForType8(self);
			break;
		}
		return tax.setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * 工资计算公式
	 * 
	 * @return
	 */
	public static BigDecimal calSalaryForType1(BigDecimal self) {
		Double tax;
		// Example: self 8000 gives income 4500, which falls in the second bracket: 45 + 3000 *
		// 0.10 = 345.
		Double income = self.doubleValue() - individualStartTax;

		if (income > 0) {
			if (income <= 1500) {
				tax = income * individualTax.get(1500);
			} else {
				tax = 0d;
			}

			if (income <= 4500 && income > 1500) {
				// Each fixed amount is the full tax of all lower brackets: 45 = 1500 * 0.03, and
				// 345 = 45 + 3000 * 0.10.
				tax = 45 + (income - 1500) * individualTax.get(4500);
			}
			if (income <= 9000 && income > 4500) {
				tax = 345 + (income - 4500) * individualTax.get(9000);
			}
			if (income <= 35000 && income > 9000) {
				tax = 1245 + (income - 9000) * individualTax.get(35000);
			}
			if (income <= 55000 && income > 35000) {
				tax = 7745 + (income - 35000) * individualTax.get(55000);
			}
			if (income <= 80000 && income > 55000) {
				tax = 13745 + (income - 55000) * individualTax.get(80000);
			}
			if (income > 80000) {
				tax = 22495 + (income - 80000) * individualTax.get(90000);
			}

		} else {
			tax = 0D;
		}
		return new BigDecimal(tax);
	}

	/**
	 * 个体工商户生产、经营所得计算公式<br/>
	 * 对企事业单位的承包经营所得计算公式
	 * @return
	 */
	public static BigDecimal calSalaryForType2(BigDecimal self) {
		Double tax;
		Double income = self.doubleValue();
		if (income > 0) {
			if (income <= 15000) {
				tax = income * companyTax.get(15000);
			} else {
				tax = 0D;
			}
			if (income <= 30000 && income > 15000) {
				// 750 = 15000 * 0.05 and 2250 = 750 + 15000 * 0.10; e.g. 40000 gives 2250 + 10000
				// * 0.20 = 4250.
				tax = 750 + (income - 15000) * companyTax.get(30000);
			}
			if (income <= 60000 && income > 30000) {
				tax = 2250 + (income - 30000) * companyTax.get(60000);
			}
			if (income <= 100000 && income > 60000) {
				tax = 8250 + (income - 60000) * companyTax.get(100000);
			}
			if (income > 100000) {
				tax = 20250 + (income - 100000) * companyTax.get(110000);
			}

		} else {
			tax = 0D;
		}
		return new BigDecimal(tax);
	}

	/**
	 * 劳务报酬计算公式
	 * 
	 * @return
	 */
	public static BigDecimal calSalaryForType4(BigDecimal self) {
		Double tax = 0D;
		Double income = self.doubleValue();
		if (income > 0) {
			if (income <= 800) {
				tax = 0D;
			}
			if (income <= 4000 && income > 800) {
				// Up to 4000 a flat 800 is deducted; above that, 20 percent of the income is
				// deducted instead, hence income * 0.8.
				tax = (income - 800) * labourServiceTax.get(4000);
			}
			if (income <= 25000 && income > 4000) {
				tax = (income * 0.8) * labourServiceTax.get(4000);
			}
			if (income <= 62500 && income > 25000) {
				// 4000 is the 20 percent tax on 20000 of taxable income; e.g. 30000 gives 24000
				// taxable, so 4000 + 4000 * 0.30 = 5200.
				tax = 4000 + ((income * 0.8) - 20000)
						* labourServiceTax.get(25000);
			}
			if (income > 62500) {
				tax = 13000 + ((income * 0.8) - 50000)
						* labourServiceTax.get(62500);
			}
		} else {
			tax = 0D;
		}
		return new BigDecimal(tax);
	}

	/**
	 * 稿酬计算公式
	 * 
	 * @return
	 */
	public static BigDecimal calSalaryForType5(BigDecimal self) {
		Double tax = 0D;
		Double income = self.doubleValue();
		if (income > 0) {
			if (income <= 800) {
				tax = 0D;
			}
			if (income <= 4000 && income > 800) {
				// Same deduction as for labour pay, with the 20 percent tax cut by 30 percent;
				// e.g. 1000 gives 200 * 0.2 * 0.7 = 28.
				tax = (income - 800) * 0.20 * 0.7;
			}

			if (income > 4000) {
				tax = (income * 0.8) * 0.2 * 0.7;
			}
		} else {
			tax = 0D;
		}
		return new BigDecimal(tax);
	}

	/**
	 * 特许权使用费计算公式<br/>
	 * 财产租赁計算公式
	 * 
	 * @return
	 */
	public static BigDecimal calSalaryForType6(BigDecimal self) {
		Double tax = 0D;
		Double income = self.doubleValue();
		if (income > 0) {
			if (income <= 800) {
				tax = 0D;
			}
			if (income <= 4000 && income > 800) {
				tax = (income - 800) * 0.20;
			}

			if (income > 4000) {
				// Same as the royalty formula but without the 0.7 factor; e.g. 5000 gives 4000 *
				// 0.2 = 800.
				tax = (income * 0.8) * 0.2;
			}
		} else {
			tax = 0D;
		}
		return new BigDecimal(tax);
	}

	/**
	 * 利息、股息、红利所得计算公式<br/>
	 * 偶然所得计算公式
	 * 
	 * @return
	 */
	public static BigDecimal calSalaryForType8(BigDecimal self) {
		Double tax = 0D;
		Double income = self.doubleValue();
		if (income > 0) {
			// A flat 20 percent of the whole amount with no deduction; zero or negative amounts
			// give 0.
			tax = income * 0.20;
		} else {
			tax = 0D;
		}
		return new BigDecimal(tax);
	}
}
