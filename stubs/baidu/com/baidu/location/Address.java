// Stand-in for com.baidu.location.Address (Baidu location SDK): the address parts the app reads.
package com.baidu.location;

public class Address {
    public final String city;
    public final String street;
    public final String streetNumber;

    public Address(String city, String street, String streetNumber) {
        this.city = city;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
