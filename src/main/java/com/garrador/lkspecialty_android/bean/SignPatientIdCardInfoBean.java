/*
 * Models a nested response about a patient checked by identity card. The outer object carries
 * status fields, signing fields, an analysis result and a stored patient record. The analysis
 * branch runs from AnalysisIdCardVoBean to DataBean to HeadPortraitBean, and PatientInfoPoBean
 * sits beside it as a flat record. Unlike SignInfoPostBean, no getter here replaces null, so a
 * chain such as getAnalysisIdCardVo().getData().getHead_portrait() needs a null check at every
 * step. Status appears at three levels, and nothing in these classes ties them together.
 */
package com.garrador.lkspecialty_android.bean;

public class SignPatientIdCardInfoBean {

    /**
     * Null until set; everything in the analysis branch is reached only through this field.
     */
    private AnalysisIdCardVoBean analysisIdCardVo;
    /**
     * This outer statusCode/errMsg pair is separate from the pair with the same names inside
     * AnalysisIdCardVoBean, so setting one leaves the other unchanged.
     */
    private String errMsg;
    /**
     * Same name and type as the field in SignInfoPostBean, but here an unset value comes back as
     * null rather than "".
     */
    private String isInMyDb;
    private PatientInfoPoBean patientInfoPo;
    /**
     * The sign_ fields are plain strings with no checks between them; sign_time is text, so
     * comparing or sorting by it needs parsing first.
     */
    private String sign_doc;
    private String sign_doc_gh;
    private String sign_doc_yljg;
    private String sign_stauts;
    private String sign_time;
    private String statusCode;

    /**
     * Returns the stored reference, so changes made through the returned object change this
     * response too.
     */
    public AnalysisIdCardVoBean getAnalysisIdCardVo() {
        return analysisIdCardVo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getIsInMyDb() {
        return isInMyDb;
    }

    /**
     * Returns null when no patient record was set; check before calling getters such as getXm on
     * it.
     */
    public PatientInfoPoBean getPatientInfoPo() {
        return patientInfoPo;
    }

    public String getSign_doc() {
        return sign_doc;
    }

    public String getSign_doc_gh() {
        return sign_doc_gh;
    }

    public String getSign_doc_yljg() {
        return sign_doc_yljg;
    }

    public String getSign_stauts() {
        return sign_stauts;
    }

    public String getSign_time() {
        return sign_time;
    }

    /**
     * Returns null when unset, so calling equals on the result throws NullPointerException;
     * compare with the literal on the left.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setAnalysisIdCardVo(AnalysisIdCardVoBean analysisIdCardVo) {
        this.analysisIdCardVo = analysisIdCardVo;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setIsInMyDb(String isInMyDb) {
        this.isInMyDb = isInMyDb;
    }

    public void setPatientInfoPo(PatientInfoPoBean patientInfoPo) {
        this.patientInfoPo = patientInfoPo;
    }

    public void setSign_doc(String sign_doc) {
        this.sign_doc = sign_doc;
    }

    public void setSign_doc_gh(String sign_doc_gh) {
        this.sign_doc_gh = sign_doc_gh;
    }

    public void setSign_doc_yljg(String sign_doc_yljg) {
        this.sign_doc_yljg = sign_doc_yljg;
    }

    public void setSign_stauts(String sign_stauts) {
        this.sign_stauts = sign_stauts;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Analysis result with its own code, desc, sid and statusCode/errMsg pair, plus data holding
     * the values read from the card. getData returns null whenever no data was set.
     */
    public static class AnalysisIdCardVoBean {

        /**
         * code and statusCode are separate fields; neither is derived from the other.
         */
        private String code;
        private DataBean data;
        private String desc;
        private String errMsg;
        private String sid;
        private String statusCode;

        public String getCode() {
            return code;
        }

        public DataBean getData() {
            return data;
        }

        public String getDesc() {
            return desc;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getSid() {
            return sid;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        /**
         * Values read from the card. Text values are Strings, but the quality flags are primitive
         * booleans and error_code is an int, so those read false and 0 when never set rather than
         * null.
         */
        public static class DataBean {

            private String address;
            private String birthday;
            /**
             * A false from any of these flags means either that it was set false or that it was
             * never set; the object cannot tell the two apart.
             */
            private boolean border_covered;
            private boolean complete;
            private String cropped_image;
            /**
             * Defaults to 0, so a 0 from getError_code does not prove that a value was set. This
             * pair is a third status source, apart from the two statusCode/errMsg pairs above.
             */
            private int error_code;
            private String error_msg;
            private boolean gray_image;
            private boolean head_blurred;
            private boolean head_covered;
            /**
             * Null unless set; unlike the boolean flags, this is the one nested object in DataBean
             * and needs its own null check.
             */
            private HeadPortraitBean head_portrait;
            private String id_number;
            private String issue_authority;
            private String name;
            private String people;
            private String sex;
            private String type;
            private String validity;

            public String getAddress() {
                return address;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCropped_image() {
                return cropped_image;
            }

            public int getError_code() {
                return error_code;
            }

            public String getError_msg() {
                return error_msg;
            }

            public HeadPortraitBean getHead_portrait() {
                return head_portrait;
            }

            public String getId_number() {
                return id_number;
            }

            public String getIssue_authority() {
                return issue_authority;
            }

            public String getName() {
                return name;
            }

            public String getPeople() {
                return people;
            }

            public String getSex() {
                return sex;
            }

            public String getType() {
                return type;
            }

            public String getValidity() {
                return validity;
            }

            /**
             * Flag getters use the is prefix, while all other accessors here use get; keep that
             * form when adding a boolean field.
             */
            public boolean isBorder_covered() {
                return border_covered;
            }

            public boolean isComplete() {
                return complete;
            }

            public boolean isGray_image() {
                return gray_image;
            }

            public boolean isHead_blurred() {
                return head_blurred;
            }

            public boolean isHead_covered() {
                return head_covered;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setBorder_covered(boolean border_covered) {
                this.border_covered = border_covered;
            }

            public void setComplete(boolean complete) {
                this.complete = complete;
            }

            public void setCropped_image(String cropped_image) {
                this.cropped_image = cropped_image;
            }

            public void setError_code(int error_code) {
                this.error_code = error_code;
            }

            public void setError_msg(String error_msg) {
                this.error_msg = error_msg;
            }

            public void setGray_image(boolean gray_image) {
                this.gray_image = gray_image;
            }

            public void setHead_blurred(boolean head_blurred) {
                this.head_blurred = head_blurred;
            }

            public void setHead_covered(boolean head_covered) {
                this.head_covered = head_covered;
            }

            public void setHead_portrait(HeadPortraitBean head_portrait) {
                this.head_portrait = head_portrait;
            }

            public void setId_number(String id_number) {
                this.id_number = id_number;
            }

            public void setIssue_authority(String issue_authority) {
                this.issue_authority = issue_authority;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }

            /**
             * All five values are Strings even where the sample above shows numbers, so "183" must
             * be parsed before any arithmetic, and a missing value stays null rather than becoming
             * 0.
             */
            public static class HeadPortraitBean {
                /**
                 * height : 183
                 * image :
                 * left : 75
                 * top : 448
                 * width : 167
                 */

                private String height;
                private String image;
                private String left;
                private String top;
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getImage() {
                    return image;
                }

                public String getLeft() {
                    return left;
                }

                public String getTop() {
                    return top;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setLeft(String left) {
                    this.left = left;
                }

                public void setTop(String top) {
                    this.top = top;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }
    }

    /**
     * Flat patient record made of String fields plus one long, csrq. Each getter returns its field
     * unchanged, null included, and each setter stores its argument without checks.
     */
    public static class PatientInfoPoBean {

        private String areaid;
        private String csd;
        /**
         * zcsj, sjsj, wcsj and wancsj share their names with fields in SignInfoPostBean, which
         * reads them through getBreakfastTime, getSleepTime, getLunchTime and getSupperTime and
         * returns "" for null; these getters return null.
         */
        private String zcsj;
        /**
         * A long here but a String in SignInfoPostBean, where getBirthday reads it. Moving the
         * value between the two needs a conversion, and an unset long reads as 0 rather than null.
         */
        private long csrq;
        private String dhhm;
        private String family;
        private String familypersonal;
        private String gj;
        private String gzdwdz;
        private String gzdwmc;
        private String gzdwyb;
        private String hkdz;
        private String hkdzyb;
        private String hyzk;
        private String idcarddatatype;
        private String iskqfyjh;
        private String issyapp;
        private String jzdz;
        private String kh;
        private String klx;
        private String lxrdh;
        private String lxrdz;
        private String lxrgx;
        private String lxrxm;
        private String lxryb;
        private String mbbfzz;
        private String mblx;
        private String mbmc;
        private String mz;
        private String paly;
        /**
         * profilephoto and userid also exist in SignInfoPostBean under the same names; there
         * getProfilephoto and getUserid give "" for null, while these give null.
         */
        private String profilephoto;
        private String pyszm;
        private String sblx;
        private String servicepackageid;
        private String sibship;
        private String sjhm;
        private String sjsj;
        private String userid;
        private String wancsj;
        private String wcsj;
        private String xb;
        private String xgbz;
        private String xm;
        private String yhzt;
        private String zjhm;
        private String zjlx;
        private String znyhbm;

        public String getAreaid() {
            return areaid;
        }

        public String getCsd() {
            return csd;
        }

        /**
         * Returns 0 when never set, so a 0 cannot be told apart from a missing value.
         */
        public long getCsrq() {
            return csrq;
        }

        public String getDhhm() {
            return dhhm;
        }

        public String getFamily() {
            return family;
        }

        public String getFamilypersonal() {
            return familypersonal;
        }

        public String getGj() {
            return gj;
        }

        public String getGzdwdz() {
            return gzdwdz;
        }

        public String getGzdwmc() {
            return gzdwmc;
        }

        public String getGzdwyb() {
            return gzdwyb;
        }

        public String getHkdz() {
            return hkdz;
        }

        public String getHkdzyb() {
            return hkdzyb;
        }

        public String getHyzk() {
            return hyzk;
        }

        public String getIdcarddatatype() {
            return idcarddatatype;
        }

        public String getIskqfyjh() {
            return iskqfyjh;
        }

        public String getIssyapp() {
            return issyapp;
        }

        public String getJzdz() {
            return jzdz;
        }

        public String getKh() {
            return kh;
        }

        public String getKlx() {
            return klx;
        }

        public String getLxrdh() {
            return lxrdh;
        }

        public String getLxrdz() {
            return lxrdz;
        }

        public String getLxrgx() {
            return lxrgx;
        }

        public String getLxrxm() {
            return lxrxm;
        }

        public String getLxryb() {
            return lxryb;
        }

        public String getMbbfzz() {
            return mbbfzz;
        }

        public String getMblx() {
            return mblx;
        }

        public String getMbmc() {
            return mbmc;
        }

        public String getMz() {
            return mz;
        }

        public String getPaly() {
            return paly;
        }

        public String getProfilephoto() {
            return profilephoto;
        }

        public String getPyszm() {
            return pyszm;
        }

        public String getSblx() {
            return sblx;
        }

        public String getServicepackageid() {
            return servicepackageid;
        }

        public String getSibship() {
            return sibship;
        }

        public String getSjhm() {
            return sjhm;
        }

        public String getSjsj() {
            return sjsj;
        }

        public String getUserid() {
            return userid;
        }

        public String getWancsj() {
            return wancsj;
        }

        public String getWcsj() {
            return wcsj;
        }

        public String getXb() {
            return xb;
        }

        public String getXgbz() {
            return xgbz;
        }

        public String getXm() {
            return xm;
        }

        public String getYhzt() {
            return yhzt;
        }

        public String getZjhm() {
            return zjhm;
        }

        public String getZjlx() {
            return zjlx;
        }

        public String getZnyhbm() {
            return znyhbm;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public void setCsd(String csd) {
            this.csd = csd;
        }

        public void setCsrq(long csrq) {
            this.csrq = csrq;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public void setFamilypersonal(String familypersonal) {
            this.familypersonal = familypersonal;
        }

        public void setGj(String gj) {
            this.gj = gj;
        }

        public void setGzdwdz(String gzdwdz) {
            this.gzdwdz = gzdwdz;
        }

        public void setGzdwmc(String gzdwmc) {
            this.gzdwmc = gzdwmc;
        }

        public void setGzdwyb(String gzdwyb) {
            this.gzdwyb = gzdwyb;
        }

        public void setHkdz(String hkdz) {
            this.hkdz = hkdz;
        }

        public void setHkdzyb(String hkdzyb) {
            this.hkdzyb = hkdzyb;
        }

        public void setHyzk(String hyzk) {
            this.hyzk = hyzk;
        }

        public void setIdcarddatatype(String idcarddatatype) {
            this.idcarddatatype = idcarddatatype;
        }

        public void setIskqfyjh(String iskqfyjh) {
            this.iskqfyjh = iskqfyjh;
        }

        public void setIssyapp(String issyapp) {
            this.issyapp = issyapp;
        }

        public void setJzdz(String jzdz) {
            this.jzdz = jzdz;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setKlx(String klx) {
            this.klx = klx;
        }

        public void setLxrdh(String lxrdh) {
            this.lxrdh = lxrdh;
        }

        public void setLxrdz(String lxrdz) {
            this.lxrdz = lxrdz;
        }

        public void setLxrgx(String lxrgx) {
            this.lxrgx = lxrgx;
        }

        public void setLxrxm(String lxrxm) {
            this.lxrxm = lxrxm;
        }

        public void setLxryb(String lxryb) {
            this.lxryb = lxryb;
        }

        public void setMbbfzz(String mbbfzz) {
            this.mbbfzz = mbbfzz;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public void setMz(String mz) {
            this.mz = mz;
        }

        public void setPaly(String paly) {
            this.paly = paly;
        }

        public void setProfilephoto(String profilephoto) {
            this.profilephoto = profilephoto;
        }

        public void setPyszm(String pyszm) {
            this.pyszm = pyszm;
        }

        public void setSblx(String sblx) {
            this.sblx = sblx;
        }

        public void setServicepackageid(String servicepackageid) {
            this.servicepackageid = servicepackageid;
        }

        public void setSibship(String sibship) {
            this.sibship = sibship;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public void setSjsj(String sjsj) {
            this.sjsj = sjsj;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setWancsj(String wancsj) {
            this.wancsj = wancsj;
        }

        public void setWcsj(String wcsj) {
            this.wcsj = wcsj;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        /**
         * Plain read of zcsj that returns null when unset, unlike getBreakfastTime in
         * SignInfoPostBean, which returns "" for its field of the same name.
         */
        public String getZcsj() {
            return zcsj;
        }

        public void setZcsj(String zcsj) {
            this.zcsj = zcsj;
        }

        public void setXgbz(String xgbz) {
            this.xgbz = xgbz;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setYhzt(String yhzt) {
            this.yhzt = yhzt;
        }

        /**
         * No setter in this class validates its input; for example, setZjhm stores any string,
         * including null or "", and getZjhm returns it unchanged.
         */
        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public void setZjlx(String zjlx) {
            this.zjlx = zjlx;
        }

        public void setZnyhbm(String znyhbm) {
            this.znyhbm = znyhbm;
        }
    }
}
