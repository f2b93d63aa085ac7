// Stand-in for com.baidu.location.BDLocation (Baidu location SDK): one location fix. The stand-in
// client never makes one by itself; a test builds a fix and hands it to LocationClient.receiveLocation.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private float direction;
    private int locType;
    private String city;
    private Address address;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public Address getAddress() { return address; }
    public void setAddress(Address address) { this.address = address; }
}
