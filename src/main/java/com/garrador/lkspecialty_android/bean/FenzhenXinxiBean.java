/*
 * Holds a status code, an error message, two totals and a list of ZzlrlbBean records, each a flat
 * set of String fields plus two lists. All are mutable holders whose methods only read or replace
 * one field. Neither class here implements Serializable, so these objects cannot go through Java
 * object serialization as they stand. ZzlrlbBean's toString renders every field into one line of
 * text.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

/**
 * Top-level holder. All fields start null except totalPages, which starts at 0, so an unset value
 * cannot be told apart from an explicit zero.
 */
public class FenzhenXinxiBean
{
	private String errMsg;
	private String statusCode;
	/**
	 * totalPages is an int while totalRecords is a String, so code comparing the two must parse
	 * totalRecords first. Nothing here parses either value or checks that they agree.
	 */
	private int totalPages;
	private String totalRecords;
	/**
	 * Stored and returned as the same list reference, and null until set.
	 */
	private List<ZzlrlbBean> zzlrlb;

	public String getErrMsg() {
		return errMsg;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public String getTotalRecords() {
		return totalRecords;
	}

	public List<ZzlrlbBean> getZzlrlb() {
		return zzlrlb;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public void setTotalRecords(String totalRecords) {
		this.totalRecords = totalRecords;
	}

	public void setZzlrlb(List<ZzlrlbBean> zzlrlb) {
		this.zzlrlb = zzlrlb;
	}

	/**
	 * Static nested record of String fields plus picturelb and zdlb. It is not Serializable, so
	 * writing one with an ObjectOutputStream throws NotSerializableException.
	 */
	public static class ZzlrlbBean {

		private String hybm;
		private String zcxm;
		private String gh;
		private String zcyljgmc;
		private String zryljgmc;
		private String zryyksmc;
		private String zrysmc;
		private String zzlx;
		private String kh;
		private String xm;
		private String dqzd;
		private String zzmd;
		private String zzbz;
		private String zzrq;
		private String hyrq;
		private String qxr;
		private String zzyy;
		private String xb;
		private String sblx;
		private String age;
		private String mblx;
		private String mobile;
		private String bqjj;
		private String zryljgdm;
		private String zrgh;
		private String jzyz;
		private String zrmobile;
		private String lrzt;
		private String lrsj;
		private String yylx;
		private String zzid;
		private String jzlsh;
		private String cfh;
		private String scrxm;
		private String scrlxfs;
		private String sjhm;
		private List<PicturelbBean> picturelb;
		/**
		 * Declared with a wildcard element type. setZdlb therefore accepts a list of any element
		 * type, while getZdlb gives elements back only as Object. The compiler refuses adding
		 * anything but null to the returned list.
		 */
		private List<?> zdlb;

		/**
		 * Each getter returns exactly what the matching setter stored, or null for a field never
		 * set.
		 */
		public String getHybm() {
			return hybm;
		}

		public String getZcxm() {
			return zcxm;
		}

		public String getGh() {
			return gh;
		}

		public String getZcyljgmc() {
			return zcyljgmc;
		}

		public String getZryljgmc() {
			return zryljgmc;
		}

		public String getZryyksmc() {
			return zryyksmc;
		}

		public String getZrysmc() {
			return zrysmc;
		}

		public String getZzlx() {
			return zzlx;
		}

		public String getKh() {
			return kh;
		}

		public String getXm() {
			return xm;
		}

		public String getDqzd() {
			return dqzd;
		}

		public String getZzmd() {
			return zzmd;
		}

		public String getZzbz() {
			return zzbz;
		}

		public String getZzrq() {
			return zzrq;
		}

		public String getHyrq() {
			return hyrq;
		}

		public String getQxr() {
			return qxr;
		}

		public String getZzyy() {
			return zzyy;
		}

		public String getXb() {
			return xb;
		}

		public String getSblx() {
			return sblx;
		}

		public String getAge() {
			return age;
		}

		public String getMblx() {
			return mblx;
		}

		public String getMobile() {
			return mobile;
		}

		public String getBqjj() {
			return bqjj;
		}

		public String getZryljgdm() {
			return zryljgdm;
		}

		public String getZrgh() {
			return zrgh;
		}

		public String getJzyz() {
			return jzyz;
		}

		public String getZrmobile() {
			return zrmobile;
		}

		public String getLrzt() {
			return lrzt;
		}

		public String getLrsj() {
			return lrsj;
		}

		public String getYylx() {
			return yylx;
		}

		public String getZzid() {
			return zzid;
		}

		public String getJzlsh() {
			return jzlsh;
		}

		public String getCfh() {
			return cfh;
		}

		public String getScrxm() {
			return scrxm;
		}

		public String getScrlxfs() {
			return scrlxfs;
		}

		public String getSjhm() {
			return sjhm;
		}

		public List<PicturelbBean> getPicturelb() {
			return picturelb;
		}

		public List<?> getZdlb() {
			return zdlb;
		}

		public void setHybm(String hybm) {
			this.hybm = hybm;
		}

		public void setZcxm(String zcxm) {
			this.zcxm = zcxm;
		}

		public void setGh(String gh) {
			this.gh = gh;
		}

		public void setZcyljgmc(String zcyljgmc) {
			this.zcyljgmc = zcyljgmc;
		}

		public void setZryljgmc(String zryljgmc) {
			this.zryljgmc = zryljgmc;
		}

		public void setZryyksmc(String zryyksmc) {
			this.zryyksmc = zryyksmc;
		}

		public void setZrysmc(String zrysmc) {
			this.zrysmc = zrysmc;
		}

		public void setZzlx(String zzlx) {
			this.zzlx = zzlx;
		}

		public void setKh(String kh) {
			this.kh = kh;
		}

		public void setXm(String xm) {
			this.xm = xm;
		}

		public void setDqzd(String dqzd) {
			this.dqzd = dqzd;
		}

		public void setZzmd(String zzmd) {
			this.zzmd = zzmd;
		}

		public void setZzbz(String zzbz) {
			this.zzbz = zzbz;
		}

		public void setZzrq(String zzrq) {
			this.zzrq = zzrq;
		}

		public void setHyrq(String hyrq) {
			this.hyrq = hyrq;
		}

		public void setQxr(String qxr) {
			this.qxr = qxr;
		}

		public void setZzyy(String zzyy) {
			this.zzyy = zzyy;
		}

		public void setXb(String xb) {
			this.xb = xb;
		}

		public void setSblx(String sblx) {
			this.sblx = sblx;
		}

		public void setAge(String age) {
			this.age = age;
		}

		public void setMblx(String mblx) {
			this.mblx = mblx;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setBqjj(String bqjj) {
			this.bqjj = bqjj;
		}

		public void setZryljgdm(String zryljgdm) {
			this.zryljgdm = zryljgdm;
		}

		public void setZrgh(String zrgh) {
			this.zrgh = zrgh;
		}

		public void setJzyz(String jzyz) {
			this.jzyz = jzyz;
		}

		public void setZrmobile(String zrmobile) {
			this.zrmobile = zrmobile;
		}

		public void setLrzt(String lrzt) {
			this.lrzt = lrzt;
		}

		public void setLrsj(String lrsj) {
			this.lrsj = lrsj;
		}

		public void setYylx(String yylx) {
			this.yylx = yylx;
		}

		public void setZzid(String zzid) {
			this.zzid = zzid;
		}

		public void setJzlsh(String jzlsh) {
			this.jzlsh = jzlsh;
		}

		public void setCfh(String cfh) {
			this.cfh = cfh;
		}

		public void setScrxm(String scrxm) {
			this.scrxm = scrxm;
		}

		public void setScrlxfs(String scrlxfs) {
			this.scrlxfs = scrlxfs;
		}

		public void setSjhm(String sjhm) {
			this.sjhm = sjhm;
		}

		public void setPicturelb(List<PicturelbBean> picturelb) {
			this.picturelb = picturelb;
		}

		public void setZdlb(List<?> zdlb) {
			this.zdlb = zdlb;
		}

		/**
		 * Lists every field in declaration order. Most values are wrapped in single quotes, but
		 * dqzd, zzyy, jzyz, lrsj, jzlsh, cfh, scrxm and scrlxfs are not. So a null hybm prints as
		 * hybm='null', while a null dqzd prints as dqzd=null.
		 */
		@Override
		public String toString() {
			// String concatenation turns each null field into the text null. The two lists print
			// through their own toString, so a null picturelb shows as picturelb=null, and an
			// empty ArrayList shows as picturelb=[].
			return "ZzlrlbBean{" +
					"hybm='" + hybm + '\'' +
					", zcxm='" + zcxm + '\'' +
					", gh='" + gh + '\'' +
					", zcyljgmc='" + zcyljgmc + '\'' +
					", zryljgmc='" + zryljgmc + '\'' +
					", zryyksmc='" + zryyksmc + '\'' +
					", zrysmc='" + zrysmc + '\'' +
					", zzlx='" + zzlx + '\'' +
					", kh='" + kh + '\'' +
					", xm='" + xm + '\'' +
					", dqzd=" + dqzd +
					", zzmd='" + zzmd + '\'' +
					", zzbz='" + zzbz + '\'' +
					", zzrq='" + zzrq + '\'' +
					", hyrq='" + hyrq + '\'' +
					", qxr='" + qxr + '\'' +
					", zzyy=" + zzyy +
					", xb='" + xb + '\'' +
					", sblx='" + sblx + '\'' +
					", age='" + age + '\'' +
					", mblx='" + mblx + '\'' +
					", mobile='" + mobile + '\'' +
					", bqjj='" + bqjj + '\'' +
					", zryljgdm='" + zryljgdm + '\'' +
					", zrgh='" + zrgh + '\'' +
					", jzyz=" + jzyz +
					", zrmobile='" + zrmobile + '\'' +
					", lrzt='" + lrzt + '\'' +
					", lrsj=" + lrsj +
					", yylx='" + yylx + '\'' +
					", zzid='" + zzid + '\'' +
					", jzlsh=" + jzlsh +
					", cfh=" + cfh +
					", scrxm=" + scrxm +
					", scrlxfs=" + scrlxfs +
					", sjhm='" + sjhm + '\'' +
					", picturelb=" + picturelb +
					", zdlb=" + zdlb +
					'}';
		}
	}
}
