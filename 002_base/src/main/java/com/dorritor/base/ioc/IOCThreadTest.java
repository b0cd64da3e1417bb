/*
 * Shows a bean map passing to child threads through GlobalInfo.mapThreadLocal. main stores MyIOC's
 * bean factory map in the InheritableThreadLocal, then constructs and starts three threads that
 * inherit it. Each thread takes the MyModeIOC entry from the map and, ten times, sets age and name
 * according to its own thread name and prints getNameAndAge.
 */
package com.dorritor.base.ioc;

import com.dorritor.base.global.GlobalInfo;

import java.util.HashMap;

public class IOCThreadTest extends Thread {

    public String getNameAndAge(String age,String name) {
        MyModeIOC myModeIOC = (MyModeIOC) MyIOC.getBean("com.dorritor.base.ioc.MyModeIOC");
        myModeIOC.setAge("20");
        myModeIOC.setName("et");
        return myModeIOC.getNameAndAge();
    }

    //创建3个线程，各自将数据设置成当前线程的数据

    public static void main(String[] args) {

        HashMap<String,Object> hashMap = MyIOC.getBeanFactory();
        GlobalInfo.mapThreadLocal.set(hashMap);

        // The value must be set before these threads are constructed, because
        // InheritableThreadLocal copies the parent's value when a Thread object is created, not
        // when it starts.
        IOCThreadTest iocThreadTest1 = new IOCThreadTest();
        IOCThreadTest iocThreadTest2 = new IOCThreadTest();
        IOCThreadTest iocThreadTest3 = new IOCThreadTest();

        // Prints the size of the bean map that main itself stored.
        System.out.println(GlobalInfo.mapThreadLocal.get().size());

        iocThreadTest1.start();
        iocThreadTest2.start();
        iocThreadTest3.start();

    }

    @Override
    public void run() {

        //每个线程通过继承机制，获取父线程设置的map
        HashMap<String,Object> hashMap = GlobalInfo.mapThreadLocal.get();
        // By default InheritableThreadLocal hands children the same map reference, so all three
        // threads work on one shared MyModeIOC instance.
        MyModeIOC myModeIOC = (MyModeIOC)hashMap.get("com.dorritor.base.ioc.MyModeIOC");
        // Each pass runs only the branch matching this thread's default name, which is given as
        // Thread-N in construction order.
        for (int i = 0; i < 10 ; i++) {

            //Thread-0、Thread-1、Thread-2 和 上面创建的三个是对应的
            if ("Thread-2".equals(Thread.currentThread().getName())) {
                myModeIOC.setAge("30");
                myModeIOC.setName(Thread.currentThread().getName());
                System.out.println(myModeIOC.getNameAndAge());
            }
            if ("Thread-0".equals(Thread.currentThread().getName())) {
                myModeIOC.setAge("10");
                myModeIOC.setName(Thread.currentThread().getName());
                System.out.println(myModeIOC.getNameAndAge());
            }
            if ("Thread-1".equals(Thread.currentThread().getName())) {

                myModeIOC.setAge("20");
                myModeIOC.setName(Thread.currentThread().getName());
                System.out.println(myModeIOC.getNameAndAge());
            }
        }
    }

}
