/*
 * Mutable bag of chart options: public fields with defaults and a fluent setter per option that
 * stores its argument and returns this. Calls can therefore be chained, for example new
 * AAChartModel().chartType("column").title("Sales").categories(names).series(data), with the last
 * call for a field winning. No setter validates its input, and null is stored as given. Fields
 * without an initializer, such as title, markerSymbol, yAxisMin, yAxisMax and series, stay null
 * until set. Nothing in the class reads the values back.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger;

public class AAChartModel {
    /**
     * Default chart type; chartType(String) replaces it with any string, unchecked.
     */
    public String chartType = "line";
    /**
     * Half a second unless animationDuration overrides it.
     */
    public Integer animationDuration = 500;
    public String animationType = "linear";
    public Boolean inverted = false;
    public String stacking = "";
    public Boolean xAxisReversed = false;
    public Boolean yAxisReversed = false;


    public String zoomType = "none";
    public Boolean dataLabelsEnabled = false;
    public String markerSymbol;
    public String markerSymbolStyle = "normal";
    /**
     * Declared Object[] but initialised with a String[] of four entries. Storing a non-String
     * element into this default array throws ArrayStoreException; colorsTheme(Object[]) replaces
     * the whole array instead.
     */
    public Object[] colorsTheme = new String[]{"", "", "", ""};
    public Boolean tooltipCrosshairs = true;
    public Boolean gradientColorEnable = false;
    public Boolean polar = false;
    /**
     * Null until marginLeft or marginRight is called.
     */
    public Float marginLeft;
    public Float marginRight;


    public Boolean xAxisLabelsEnabled = true;
    public Integer xAxisTickInterval;
    public String[] categories;
    /**
     * By default, x-axis grid lines have width 0 and y-axis grid lines width 1.
     */
    public Float xAxisGridLineWidth = 0f;
    public Boolean xAxisVisible;
    public Boolean yAxisVisible;
    public Boolean yAxisLabelsEnabled = true;
    public Float yAxisGridLineWidth = 1f;
    public Boolean legendEnabled = true;
    public Object backgroundColor = "";
    public Float borderRadius = 0f;
    public Float markerRadius = 6f;

    public String title;
    public String titleFontColor = "";
    public String titleFontWeight = "regular";
    /**
     * Default font sizes step down from the title (11) to data labels (10) to the subtitle (9).
     */
    public Float titleFontSize = 11f;

    public String subtitle;
    public String subtitleAlign;
    public String subtitleFontColor = "";
    public String subtitleFontWeight = "regular";
    public Float subtitleFontSize = 9f;

    public String dataLabelsFontColor = "";
    public String dataLabelsFontWeight = "bold";
    public Float dataLabelsFontSize = 10f;
    public String axesTextColor;


    public Float yAxisLineWidth;
    public String yAxisTitle;
    public Float yAxisMax;
    public Float yAxisMin;
    public Boolean yAxisAllowDecimals;


    public Boolean tooltipEnabled;
    public String tooltipValueSuffix;

    public Boolean touchEventEnabled = true;
    /**
     * Untyped; whatever array series(Object[]) receives is kept as is.
     */
    public Object[] series;


    /**
     * Does nothing; every default comes from the field initializers above.
     */
    public AAChartModel() {

    }

    //动画缓慢滚动效果是枚举数组里的第 X 个元素
    public AAChartModel animationType(String para) {
        animationType = para;
        return this;
    }

    //设置图表的动画时长,单位为毫秒
    public AAChartModel animationDuration(Integer para) {
        animationDuration = para;
        return this;
    }

    //图表主标题
    public AAChartModel title(String para) {
        title = para;
        return this;
    }

    //主标题字体颜色
    public AAChartModel titleFontColor(String para) {
        titleFontColor = para;
        return this;
    }

    //主标题字体大小
    public AAChartModel titleFontSize(Float para) {
        titleFontSize = para;
        return this;
    }

    //主标题文字字体的重量
    public AAChartModel titleFontWeight(String para) {
        titleFontWeight = para;
        return this;
    }

    //图表副标题
    public AAChartModel subtitle(String para) {
        subtitle = para;
        return this;
    }

    //副标题的对齐方式 A string value. Can be one of center, left, and right. The default value is center
    public AAChartModel subtitleAlign(String para) {
        subtitleAlign = para;
        return this;
    }

    //副标题字体颜色
    public AAChartModel subtitleFontColor(String para) {
        subtitleFontColor = para;
        return this;
    }

    //副标题字体大小
    public AAChartModel subtitleFontSize(Float para) {
        subtitleFontSize = para;
        return this;
    }

    //副标题字体的重量
    public AAChartModel subtitleFontWeight(String para) {
        subtitleFontWeight = para;
        return this;
    }

    //坐标轴文字颜色
    public AAChartModel axesTextColor(String para) {
        axesTextColor = para;
        return this;
    }

/**-----------------------------------图表属性-----------------------------------*/

    //图表类型
    public AAChartModel chartType(String para) {
        chartType = para;
        return this;
    }

    //图形堆积方式
    public AAChartModel stacking(String para) {
        stacking = para;
        return this;
    }

    /**
     * 图表中点的形状
     * .AAChartSymbolTypeSquare
     */
    public AAChartModel markerSymbol(String para) {
        markerSymbol = para;
        return this;
    }

    /**
     * 图表中点的造型(当 markerSymbol 为 custom 时)
     * .AAChartSymbolStyleTypeInnerBlank
     */
    public AAChartModel markerSymbolStyle(String para) {
        markerSymbolStyle = para;
        return this;
    }

    /**
     * A string value. Can be one of none, x, y, and xy. The default value is none.
     * '•AAChartZoomTypeX'　　縮放　　X軸
     * <p>
     * •AAChartZoomTypeY'   縮放　　Y軸
     * <p>
     * '•AAChartZoomTypeXY' 縮放　　X軸,Y軸
     */
    public AAChartModel zoomType(String para) {
        zoomType = para;
        return this;
    }

    //是否镜像显示
    public AAChartModel inverted(Boolean para) {
        inverted = para;
        return this;
    }


    //是否反转x轴
    public AAChartModel xAxisReversed(Boolean para) {
        xAxisReversed = para;
        return this;
    }

    //是否反转y轴
    public AAChartModel yAxisReversed(Boolean para) {
        yAxisReversed = para;
        return this;
    }

/**-----------------------------------工具提示属性-----------------------------------*/

    //外框圆角
    public AAChartModel borderRadius(Float para) {
        borderRadius = para;
        return this;
    }

    //点击数据块弹出的气泡提示框
    public AAChartModel tooltipEnabled(Boolean para) {
        tooltipEnabled = para;
        return this;
    }

    //浮动提示框对应数据数值的尾标
    public AAChartModel tooltipValueSuffixSet(String para) {
        // The name ends in Set, unlike the other setters, but it still writes tooltipValueSuffix
        // and returns this.
        tooltipValueSuffix = para;
        return this;
    }

    //是否显示十字准星线
    public AAChartModel tooltipCrosshairs(Boolean para) {
        tooltipCrosshairs = para;
        return this;
    }
/**-----------------------------------色彩属性-----------------------------------*/

    //图例
    public AAChartModel legendEnabled(Boolean para) {
        legendEnabled = para;
        return this;
    }


/**-----------------------------------数据属性-----------------------------------*/

    //数据标签
    public AAChartModel dataLabelsEnabled(Boolean para) {
        dataLabelsEnabled = para;
        return this;
    }

    //文字颜色
    public AAChartModel dataLabelsFontColor(String para) {
        dataLabelsFontColor = para;
        return this;
    }

    //字体大小
    public AAChartModel dataLabelsFontSize(Float para) {
        dataLabelsFontSize = para;
        return this;
    }

    //字体
    public AAChartModel dataLabelsFontWeight(String para) {
        dataLabelsFontWeight = para;
        return this;
    }

    public AAChartModel marginLeft(Float para) {
        marginLeft = para;
        return this;
    }

    public AAChartModel marginRight(Float para) {
        marginRight = para;
        return this;
    }

    //是否启用渐变色
    public AAChartModel gradientColorEnable(Boolean para) {
        gradientColorEnable = para;
        return this;
    }

    //设置是否显示极坐标图形
    public AAChartModel polar(Boolean para) {
        polar = para;
        return this;
    }

/**-----------------------------------坐标轴属性-----------------------------------*/

    //分类标签
    public AAChartModel xAxisLabelsEnabled(Boolean para) {
        xAxisLabelsEnabled = para;
        return this;
    }

    /**
     * x轴刻度值的间隔,即每间隔若干个单位展示一个刻度值.
     *  0 表示无限制 1 表示每个刻度都展示    TickInterval = 2,// 表示每间隔个刻度展示刻度值
     */
    public AAChartModel xAxisTickInterval(Integer para) {
        // Stored as given, with no check for negative values or null.
        xAxisTickInterval = para;
        return this;
    }

    //x轴分类名称数组
    public AAChartModel categories(String[] para) {
        // Keeps the caller's array itself, so later changes to that array show up in the model.
        categories = para;
        return this;
    }

    //垂直于 X 轴的网格线
    public AAChartModel xAxisGridLineWidth(Float para) {
        xAxisGridLineWidth = para;
        return this;
    }

    //垂直于 Y 轴的网格线
    public AAChartModel yAxisGridLineWidth(Float para) {
        yAxisGridLineWidth = para;
        return this;
    }

    //x轴显示
    public AAChartModel xAxisVisible(Boolean para) {
        xAxisVisible = para;
        return this;
    }

    //y轴显示
    public AAChartModel yAxisVisible(Boolean para) {
        yAxisVisible = para;
        return this;
    }

    //分类标签
    public AAChartModel yAxisLabelsEnabled(Boolean para) {
        yAxisLabelsEnabled = para;
        return this;
    }

    //轴显示名称
    public AAChartModel yAxisTitle(String para) {
        yAxisTitle = para;
        return this;
    }

    //线宽
    public AAChartModel yAxisLineWidth(Float para) {
        yAxisLineWidth = para;
        return this;
    }

    //坐标轴最小值
    public AAChartModel yAxisMin(Float para) {
        // yAxisMin and yAxisMax are set separately, and nothing checks that min stays below max.
        yAxisMin = para;
        return this;
    }

    //坐标轴最大值
    public AAChartModel yAxisMax(Float para) {
        yAxisMax = para;
        return this;
    }

    //是否允许刻度线显示小数点
    public AAChartModel yAxisAllowDecimals(Boolean para) {
        yAxisAllowDecimals = para;
        return this;
    }


    //数据系列的色彩主题
    public AAChartModel colorsTheme(Object[] para) {
        // Replaces the default four-entry array by reference, without copying.
        colorsTheme = para;
        return this;
    }


    /**-----------------------------------主题与系统主题相关配置属性-----------------------------------*/

    //图表背影色

    public AAChartModel backgroundColor(Object para) {
        // Typed Object, so any value is accepted.
        backgroundColor = para;
        return this;
    }

    /**
     * Overrides the default radius of 6.
     */
    public AAChartModel markerRadius(Float para) {
        markerRadius = para;
        return this;
    }

    //设置是否允许图表交互
    public AAChartModel touchEventEnabled(Boolean para) {
        touchEventEnabled = para;
        return this;
    }

    //图形对象数组
    public AAChartModel series(Object[] para) {
        // Stores the reference only, so the caller must not reuse the array for another chart
        // while this model is in use.
        series = para;
        return this;
    }
}
