package com.eldetix.waterstationseller.utils.aachartcorelib.AAChartConfiger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel.AAOptions;

/**
 * 用 WebView 画图表：把 AAOptions 转成 JSON 放进本地页面，页面用 canvas 画出折线图或柱状图
 * （坐标轴、网格线、数据点、数值标签）
 */
public class AAChartView extends WebView {

    private static final String PAGE_HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
            + "<style>html,body{margin:0;padding:0;height:100%;overflow:hidden}"
            + "canvas{display:block;width:100%;height:100%}</style></head>"
            + "<body><canvas id=\"c\"></canvas><script>var o=";

    private static final String PAGE_SCRIPT = ";\n"
            + "function color(x){return x&&x.style&&x.style.color;}\n"
            + "function round(v){return Math.round(v*100)/100;}\n"
            + "function merge(a,b){var r={};[a,b].forEach(function(x){if(x)for(var k in x)if(x[k]!=null)r[k]=x[k];});return r;}\n"
            + "function draw(){\n"
            + " var c=document.getElementById('c'),r=window.devicePixelRatio||1,w=c.clientWidth,h=c.clientHeight;\n"
            + " c.width=w*r;c.height=h*r;var g=c.getContext('2d');g.scale(r,r);\n"
            + " g.fillStyle=o.backgroundColor||'#ffffff';g.fillRect(0,0,w,h);\n"
            + " var xa=o.xAxis||{},ya=o.yAxis||{},po=o.plotOptions||{};\n"
            + " var cats=xa.categories||[],series=o.series||[],colors=o.colors||['#66a7ff'];\n"
            + " var vals=[0];series.forEach(function(s){(s.data||[]).forEach(function(v){vals.push(parseFloat(v)||0);});});\n"
            + " var max=Math.max.apply(null,vals),min=Math.min.apply(null,vals);if(max==min){max=min+1;}\n"
            + " var n=cats.length;series.forEach(function(s){n=Math.max(n,(s.data||[]).length);});n=Math.max(n,1);\n"
            + " var L=40,R=10,T=24,B=30,pw=w-L-R,ph=h-T-B;\n"
            + " function yOf(v){return T+ph-(v-min)/(max-min)*ph;}\n"
            + " function xOf(i){return L+pw*(i+0.5)/n;}\n"
            + " g.font='10px sans-serif';\n"
            + " var gw=ya.gridLineWidth==null?1:ya.gridLineWidth;g.strokeStyle=ya.gridLineColor||'#e6e6e6';g.lineWidth=gw;\n"
            + " g.fillStyle=color(ya.labels)||'#666666';g.textAlign='right';g.textBaseline='middle';\n"
            + " for(var k=0;k<=4;k++){var v=min+(max-min)*k/4,y=yOf(v);\n"
            + "  if(gw>0){g.beginPath();g.moveTo(L,y);g.lineTo(L+pw,y);g.stroke();}g.fillText(round(v),L-4,y);}\n"
            + " var xw=xa.lineWidth==null?1:xa.lineWidth;g.strokeStyle=xa.lineColor||'#cccccc';g.lineWidth=xw;\n"
            + " if(xw>0){g.beginPath();g.moveTo(L,T+ph);g.lineTo(L+pw,T+ph);g.stroke();}\n"
            + " var xr=(xa.labels&&xa.labels.rotation)||0;g.fillStyle=color(xa.labels)||'#666666';\n"
            + " g.textAlign=xr?'left':'center';g.textBaseline='top';\n"
            + " cats.forEach(function(t,i){g.save();g.translate(xOf(i),T+ph+4);g.rotate(xr*Math.PI/180);g.fillText(t,0,0);g.restore();});\n"
            + " series.forEach(function(s,si){\n"
            + "  var col=colors[si%colors.length]||'#66a7ff';if(/^[0-9a-fA-F]{6}$/.test(col))col='#'+col;\n"
            + "  var type=s.type||o.chartType,raw=s.data||[],d=raw.map(function(v){return parseFloat(v)||0;});\n"
            + "  var dl=merge(type=='column'&&po.column?po.column.dataLabels:null,s.dataLabels);\n"
            + "  if(type=='column'){var bw=pw/n*0.6,y0=yOf(Math.max(min,0));g.fillStyle=col;\n"
            + "   d.forEach(function(v,i){var y=yOf(v);g.fillRect(xOf(i)-bw/2,Math.min(y,y0),bw,Math.abs(y0-y));});}\n"
            + "  else{g.strokeStyle=col;g.lineWidth=2;g.beginPath();\n"
            + "   d.forEach(function(v,i){if(i==0)g.moveTo(xOf(i),yOf(v));else g.lineTo(xOf(i),yOf(v));});g.stroke();\n"
            + "   var mr=po.markerRadius==null?4:po.markerRadius;g.fillStyle='#ffffff';\n"
            + "   d.forEach(function(v,i){g.beginPath();g.arc(xOf(i),yOf(v),mr,0,2*Math.PI);g.fill();g.stroke();});}\n"
            + "  if(dl.enabled){g.fillStyle=color(dl)||col;g.textAlign='center';g.textBaseline='bottom';\n"
            + "   d.forEach(function(v,i){var t=(dl.format||'{point.y}').replace('{point.y}',raw[i]);\n"
            + "    g.save();g.translate(xOf(i),yOf(v)+(dl.y||0));g.rotate((dl.rotation||0)*Math.PI/180);g.fillText(t,0,0);g.restore();});}\n"
            + " });\n"
            + "}\n"
            + "window.onload=draw;window.onresize=draw;\n"
            + "</script></body></html>";

    public AAChartView(Context context) {
        super(context);
        init();
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * 按给定设置画图；再次调用时重画
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        // Gson 默认转义 < > 等字符，JSON 可以直接放进 script 标签
        String json = GsonSingleton.getInstance().toJson(options);
        loadDataWithBaseURL(null, PAGE_HEAD + json + PAGE_SCRIPT, "text/html", "UTF-8", null);
    }
}
