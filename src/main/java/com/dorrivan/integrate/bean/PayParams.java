/*
 * Order data the game fills in for DYBSDK.startPay, which passes it unchanged through BAIDUPay to
 * the channel pay code. money is a decimal amount held as text: the test pays 6.5, and the Baidu
 * order then holds 650 cents. SDKHelper.paySuccess reads orderId back and gives it to the game as
 * the transaction id.
 */
package com.dorrivan.integrate.bean;

public class PayParams {

	private String orderId;
	private String serverId;
	private String roleId;
	private String roleLevel;
	private String roleName;
	/**
	 * No format check is made here; whatever string is set goes on to the cents conversion.
	 */
	private String money;
	private String coinType;
	private String productId;
	private String productName;
	private String productDesc;
	private String oExInfo;
	private int count;
	private String exchangeRate;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setCoinType(String coinType) {
		this.coinType = coinType;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getoExInfo() {
		return oExInfo;
	}

	public void setoExInfo(String oExInfo) {
		this.oExInfo = oExInfo;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
}
