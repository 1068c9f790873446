/*
 * Carries a supervisor's settings: four nullable Boolean options, four primitive feature flags, a
 * language type, a time format and a list of geo-fence locations. Accessors store and return
 * values as given. Defaults are null for the Boolean objects and the list, false for the primitive
 * flags, 0 for LangaugeType and -1 for TimeFormat.
 */
package app.timecard.model;

import java.util.List;

public final class SupervisorSettings {
    /**
     * These four Boolean fields stay null until set. Unboxing a null result from one of their
     * getters into a boolean throws NullPointerException.
     */
    private Boolean IsActualDateTime;
    private Boolean IsAllowCopyShift;
    private Boolean IsAllowTemplate;
    private Boolean IsSetDateTime;
    /**
     * These four flags are primitives, so they cannot be null and read false until their setters
     * run.
     */
    private boolean IsSupAppLocation;
    private boolean IsSupAppPicture;
    private boolean IsSupFaceRecognition;
    private boolean IsSupGeoFencing;
    private int LangaugeType;
    /**
     * The list reference is kept as given and is null until setSupGeoLocations is called.
     */
    private List<GeoFenceLocation> SupGeoLocations;
    /**
     * -1 until set, unlike LangaugeType, which starts at 0.
     */
    private int TimeFormat = -1;

    public final Boolean getIsActualDateTime() {
        return this.IsActualDateTime;
    }

    public final Boolean getIsAllowCopyShift() {
        return this.IsAllowCopyShift;
    }

    public final Boolean getIsAllowTemplate() {
        return this.IsAllowTemplate;
    }

    public final Boolean getIsSetDateTime() {
        return this.IsSetDateTime;
    }

    public final boolean getIsSupAppLocation() {
        return this.IsSupAppLocation;
    }

    public final boolean getIsSupAppPicture() {
        return this.IsSupAppPicture;
    }

    public final boolean getIsSupFaceRecognition() {
        return this.IsSupFaceRecognition;
    }

    public final boolean getIsSupGeoFencing() {
        return this.IsSupGeoFencing;
    }

    public final int getLangaugeType() {
        return this.LangaugeType;
    }

    public final List<GeoFenceLocation> getSupGeoLocations() {
        return this.SupGeoLocations;
    }

    public final int getTimeFormat() {
        return this.TimeFormat;
    }

    public final void setIsActualDateTime(Boolean isActualDateTime) {
        this.IsActualDateTime = isActualDateTime;
    }

    public final void setIsAllowCopyShift(Boolean isAllowCopyShift) {
        this.IsAllowCopyShift = isAllowCopyShift;
    }

    public final void setIsAllowTemplate(Boolean isAllowTemplate) {
        this.IsAllowTemplate = isAllowTemplate;
    }

    public final void setIsSetDateTime(Boolean isSetDateTime) {
        this.IsSetDateTime = isSetDateTime;
    }

    public final void setIsSupAppLocation(boolean isSupAppLocation) {
        this.IsSupAppLocation = isSupAppLocation;
    }

    public final void setIsSupAppPicture(boolean isSupAppPicture) {
        this.IsSupAppPicture = isSupAppPicture;
    }

    public final void setIsSupFaceRecognition(boolean isSupFaceRecognition) {
        this.IsSupFaceRecognition = isSupFaceRecognition;
    }

    public final void setIsSupGeoFencing(boolean isSupGeoFencing) {
        this.IsSupGeoFencing = isSupGeoFencing;
    }

    public final void setLangaugeType(int langaugeType) {
        this.LangaugeType = langaugeType;
    }

    public final void setSupGeoLocations(List<GeoFenceLocation> supGeoLocations) {
        this.SupGeoLocations = supGeoLocations;
    }

    public final void setTimeFormat(int timeFormat) {
        this.TimeFormat = timeFormat;
    }
}
