package org.zenvozo.app;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int locations=0x7f050000;
        public static final int traffic=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int arrival=0x7f020000;
        public static final int brown_taxi=0x7f020001;
        public static final int departure=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int taxi_logo=0x7f020004;
        public static final int taxititle=0x7f020005;
    }
    public static final class id {
        public static final int ImageView01=0x7f060008;
        public static final int LinearLayout01=0x7f060000;
        public static final int TextView01=0x7f060001;
        public static final int buttonFrom=0x7f06000a;
        public static final int buttonTo=0x7f06000b;
        public static final int chineseText=0x7f060002;
        public static final int fromLayout=0x7f060009;
        public static final int globalLayout=0x7f060007;
        public static final int list_header_title=0x7f060003;
        public static final int list_item_title=0x7f060004;
        public static final int mainLayout=0x7f060006;
        public static final int mapView=0x7f060011;
        public static final int rateToggle=0x7f06000d;
        public static final int scrllvwNo1=0x7f060005;
        public static final int textCost=0x7f060010;
        public static final int textDistance=0x7f06000f;
        public static final int trafficSpinner=0x7f06000c;
        public static final int trafficToggle=0x7f06000e;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int destination=0x7f030001;
        public static final int list_header=0x7f030002;
        public static final int list_item=0x7f030003;
        public static final int locations=0x7f030004;
        public static final int main=0x7f030005;
    }
    public static final class string {
        public static final int About=0x7f04000f;
        public static final int Cost=0x7f040000;
        public static final int DayRate=0x7f040003;
        public static final int Deal=0x7f04000b;
        public static final int Distance=0x7f040002;
        public static final int From=0x7f040009;
        public static final int NightRate=0x7f040005;
        public static final int Ok=0x7f040010;
        public static final int SelectLocation=0x7f040011;
        public static final int Taxi=0x7f040004;
        public static final int Title=0x7f040006;
        public static final int To=0x7f04000a;
        public static final int Traffic=0x7f04000c;
        public static final int TrafficOff=0x7f04000e;
        public static final int TrafficOn=0x7f04000d;
        public static final int Unknown=0x7f040001;
        public static final int app_name=0x7f040007;
        public static final int mapskey=0x7f040008;
    }
}
