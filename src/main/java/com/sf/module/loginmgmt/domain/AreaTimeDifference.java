/*
 * Holds one record of base data for voice timeout conversion, keyed by department name. Each
 * record carries a timeout difference, a calculation type, a note, and who last updated it and
 * when. It extends Entity and adds only getters and setters.
 */
package com.sf.module.loginmgmt.domain;

import com.sf.remoting.server.base.domain.Entity;

import java.util.Date;

/**
 * 语音超时转换基础数据
 */
public class AreaTimeDifference extends Entity{
	
	private String cusdeptname;//部门
	
	/**
	 * This difference is kept as a String, so any arithmetic on it must first parse it.
	 */
	private String difftime;//超时时长差异
	
	/**
	 * The class gives no meaning to these values; it only stores them.
	 */
	private Long calulationtype;//计算方式
	
	private String note;//备注
	
	private String updateperson;//更新人
	
	private Date updatetime;//更新时间

	public String getCusdeptname() {
		return cusdeptname;
	}

	public void setCusdeptname(String cusdeptname) {
		this.cusdeptname = cusdeptname;
	}

	public String getDifftime() {
		return difftime;
	}

	public void setDifftime(String difftime) {
		this.difftime = difftime;
	}

	public Long getCalulationtype() {
		return calulationtype;
	}

	public void setCalulationtype(Long calulationtype) {
		this.calulationtype = calulationtype;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getUpdateperson() {
		return updateperson;
	}

	public void setUpdateperson(String updateperson) {
		this.updateperson = updateperson;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
}
