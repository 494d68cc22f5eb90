/*
 * Defines the fixed set of income types, each an id with a display name. They are kept in one
 * lazily built static list that every lookup searches in order.
 */
package com.it.m.model;

import java.util.ArrayList;
import java.util.List;

public class RevenueType {
	/**
	 * Filled by getRevenueTypeList on first use; both getRevenueType lookups go through it.
	 */
	private static List<RevenueType> list;
	private int id;
	private String typeName;

	public RevenueType(int id, String typeName) {
		this.id = id;
		this.typeName = typeName;
	}
	/**
	 * 默认1项目
	 * @return
	 */
	public static RevenueType getDefaultRevenueType(){
		// Returns the id 1 entry, which is the first one added.
		return getRevenueTypeList().get(0);
	}
	
	/**
	 * 根据收入ID得到收入实例
	 * 
	 * @param id
	 * @return
	 */
	public static RevenueType getRevenueType(int id) {
		for (RevenueType rt : getRevenueTypeList()) {
			if(rt.getId()==id){
				return rt;
			}
		}
		// Ids outside 1 to 9 find nothing and give null, which callers must handle.
		return null;
	}

	/**
	 * 得到收入的实例
	 * @param typeName
	 * @return
	 */
	public static RevenueType getRevenueType(String typeName) {
		for (RevenueType rt : getRevenueTypeList()) {
			// Exact string match; a null argument matches nothing, since equals(null) is false.
			if(rt.getTypeName().equals(typeName)){
				return rt;
			}
		}
		return null;
	}
	
	public static List<RevenueType> getRevenueTypeList() {
		if (list == null) {
			list = new ArrayList<RevenueType>();
			// Ids 1 to 9 line up with the cases that TaxCalculator.calSalary switches on.
			list.add(new RevenueType(1, "工资、薪金"));
			list.add(new RevenueType(2, "个体工商户生产、经营"));
			list.add(new RevenueType(3, "对企事业单位的承包经营"));
			list.add(new RevenueType(4, "劳务报酬"));
			list.add(new RevenueType(5, "稿酬"));
			list.add(new RevenueType(6, "特许权使用费"));
			list.add(new RevenueType(7, "财产租赁(按月计算)"));
			list.add(new RevenueType(8, "利息、股息、红利"));
			list.add(new RevenueType(9, "偶然所得"));
		}
		return list;
	}

	public int getId() {
		return id;
	}

	public String getTypeName() {
		return typeName;
	}

}
