/*
 * Builds hellocharts lines and axes with fixed styling and puts them on a LineChartView. Callers
 * build each Line with getLine and the axes with the getAxis methods, then pass them all to
 * setChartViewData. setChartViewData sets the chart data and, for long series, narrows the visible
 * window so the user scrolls sideways.
 */
package common;

import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 折线图（hellocharts）的线、坐标轴和数据设置
 */
public class DrawLineChartTool {

    /**
     * 一屏最多显示的点数，更多时左右滑动查看
     */
    private static final int MAX_VISIBLE_POINTS = 7;

    /**
     * 一条带圆点和数值标签的折线
     */
    public static Line getLine(List<PointValue> values, int color) {
        // The line uses straight segments between points instead of a cubic curve, has no fill
        // under it, and labels each point with its value.
        return new Line(values)
                .setColor(color)
                .setShape(ValueShape.CIRCLE)
                .setCubic(false)
                .setFilled(false)
                .setHasLines(true)
                .setHasPoints(true)
                .setHasLabels(true);
    }

    /**
     * 底部 X 轴，显示每个点的名称
     */
    public static Axis getAxisX(List<AxisValue> values, int textColor) {
        // The X axis draws no grid lines and keeps its labels horizontal.
        return new Axis(values)
                .setTextColor(textColor)
                .setHasLines(false)
                .setHasTiltedLabels(false)
                .setMaxLabelChars(5);
    }

    /**
     * 左侧 Y 轴
     */
    public static Axis getAxisLeftY(List<AxisValue> values, int textColor, String name) {
        // The left Y axis draws horizontal grid lines and the right one does not, so only one set
        // of grid lines appears when both axes are shown.
        return new Axis(values)
                .setName(name)
                .setTextColor(textColor)
                .setHasLines(true);
    }

    /**
     * 右侧 Y 轴
     */
    public static Axis getAxisRightY(List<AxisValue> values, int textColor, String name) {
        return new Axis(values)
                .setName(name)
                .setTextColor(textColor)
                .setHasLines(false);
    }

    /**
     * 把折线和坐标轴（为 null 的轴不显示）设给图表；点数超过一屏时可横向滑动
     *
     * @param count 每条线上的点数
     */
    public static void setChartViewData(Axis axisX, Axis axisLeftY, Axis axisRightY, List<Line> lines,
                                        LineChartView chartView, int count) {
        LineChartData data = new LineChartData(lines);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisLeftY);
        data.setAxisYRight(axisRightY);
        // Turning on interaction with horizontal zoom only is what lets the user drag along the X
        // axis once the viewport is narrowed.
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setLineChartData(data);
        // With a count of 10, the window covers x from 0 to 6, so the first seven points show and
        // the rest scroll in. With 7 or fewer points, the full maximum viewport stays. This relies
        // on point x values starting at 0 with a step of 1.
        if (count > MAX_VISIBLE_POINTS) {
            // Copying the maximum viewport keeps its vertical range; only left and right change.
            Viewport viewport = new Viewport(chartView.getMaximumViewport());
            viewport.left = 0;
            viewport.right = MAX_VISIBLE_POINTS - 1;
            chartView.setCurrentViewport(viewport);
        }
    }
}
