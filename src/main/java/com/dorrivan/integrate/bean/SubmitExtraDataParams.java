/*
 * Role data the game hands to DYBSDK.setData, which passes it unchanged through BAIDUUser.setData
 * to the Baidu SDK wrapper; the fields are set only through setters and start as null, or as 0 for
 * submitType.
 */
package com.dorrivan.integrate.bean;

public class SubmitExtraDataParams {

	private String roleLevel;
	private String roleId;
	private String serverName;
	private String roleName;
	private int submitType;
	private String roleVIPLevel;
	private String rExInfo;

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setSubmitType(int submitType) {
		this.submitType = submitType;
	}

	public void setRoleVIPLevel(String roleVIPLevel) {
		this.roleVIPLevel = roleVIPLevel;
	}

	public void setrExInfo(String rExInfo) {
		this.rExInfo = rExInfo;
	}
}
