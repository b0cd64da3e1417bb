/*
 * A @MyComponent that MyIOC creates because it sits in the scanned package; it holds name and age
 * text set through setters.
 */
package com.dorritor.base.ioc;

/**
 * 由MyIOC创建的示例bean：姓名和年龄
 */
@MyComponent
public class MyModeIOC {

    private String name;

    private String age;

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNameAndAge() {
        // Unset fields print as null, giving "name:null,age:null".
        return "name:" + name + ",age:" + age;
    }
}
