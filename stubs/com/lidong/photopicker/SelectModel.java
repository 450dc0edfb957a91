// Stand-in for PhotoPicker's SelectModel (lidong1665 PhotoPicker, not served): the selection mode
// the app asks for.
package com.lidong.photopicker;

public enum SelectModel {
    MULTI
}
