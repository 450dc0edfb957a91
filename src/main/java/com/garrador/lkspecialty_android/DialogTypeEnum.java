/*
 * Names three dialog kinds; one is the ID-card upload example.
 */
package com.garrador.lkspecialty_android;

/**
 *  Dialog类型
 */
public enum DialogTypeEnum {

    SIGN_STATUS_SAME,
    SIGN_STATUS_DIFFERENT,
    ID_CARD_UPLOADING_EXAMPLE//上传身份证,示例图
}
