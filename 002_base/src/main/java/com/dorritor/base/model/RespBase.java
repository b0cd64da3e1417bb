/*
 * Wraps a result of type T with a numeric retflag and a retmsg text, plus optional command_id and
 * flow_no strings. Constructors that take a Code copy code.getIndex() into retflag and
 * code.getMsg() into retmsg, while the int constructors take both values directly. Any field a
 * constructor does not set stays null, or 0 for retflag.
 */
package com.dorritor.base.model;

import com.dorritor.base.bean.Code;

import java.io.Serializable;

public class RespBase<T> implements Serializable {

     protected int retflag;

     protected String retmsg;

     private String command_id;

    /**
     * poc返回给客户端的 流水号，回传之前接收的
     */
    private String flow_no;

    public RespBase() {
    }

     /**
      * Calls methods on code, so a null Code throws NullPointerException; the same holds for every
      * constructor that takes a Code.
      */
     public RespBase(Code code) {
          super();
          this.retflag = code.getIndex();
          this.retmsg = code.getMsg();
     }

    public RespBase(Code code, String flow_no) {
        this.retflag = code.getIndex();
        this.retmsg = code.getMsg();
        this.flow_no = flow_no;
    }

     public RespBase(Code code,T result,String command_id,String flow_no) {
          this.data = result;
          this.flow_no = flow_no;
          this.retflag = code.getIndex();
          this.retmsg = code.getMsg();
          this.command_id = command_id;
     }

    public RespBase(Code code, T result, String flow_no) {
        this.data = result;
        this.flow_no = flow_no;
        this.retflag = code.getIndex();
        this.retmsg = code.getMsg();
    }

    public RespBase(Code code, T result) {
        this.data = result;
        this.retflag = code.getIndex();
        this.retmsg = code.getMsg();
    }

    /**
     * Only the flag comes from code, while retmsg is the desc argument. So new RespBase(code,
     * "done", r, "c1") reports code's index with the message "done" and leaves flow_no null.
     */
    public RespBase(Code code, String desc, T result, String command_id) {
        super();
        this.retflag = code.getIndex();
        this.retmsg = desc;
        this.data = result;
        this.command_id = command_id;
    }

    public RespBase(int code, String desc) {
        super();
        this.retflag = code;
        this.retmsg = desc;
    }

     public RespBase(int code, String desc, T result,String command_id) {
          super();
          this.retflag = code;
          this.retmsg = desc;
          this.data = result;
          this.command_id = command_id;
     }

    public RespBase(int code, String desc, String flow_no) {
        super();
        this.retflag = code;
        this.retmsg = desc;
        this.flow_no = flow_no;
    }

    public RespBase(int code, String desc,T result) {
        super();
        this.retflag = code;
        this.retmsg = desc;
        this.data = result;
    }

    public int getRetflag() {
        return retflag;
    }

    public void setRetflag(int retflag) {
        this.retflag = retflag;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getCommand_id() {
        return command_id;
    }

    /**
     * Unlike the other setters, this one returns this as a raw RespBase so that calls can be
     * chained, but the chained value loses its type argument.
     */
    public RespBase setCommand_id(String command_id) {
        this.command_id = command_id;
        return this;
    }

    /**
     * Declared below the constructors but still assigned by them, because a field with no
     * initializer is not affected by where it is declared.
     */
    protected T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getFlow_no() {
        return flow_no;
    }

    public void setFlow_no(String flow_no) {
        this.flow_no = flow_no;
    }
}
