/*
 * Fetches the MyModeIOC bean from MyIOC by class name and prints getNameAndAge.
 */
package com.dorritor.base.ioc;

public class TestMyIOC {

    public static void main(String[] args) {
        MyModeIOC myModeIOC = (MyModeIOC) MyIOC.getBean("com.dorritor.base.ioc.MyModeIOC");
        System.out.println(myModeIOC.getNameAndAge());
    }
}
