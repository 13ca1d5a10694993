/*
 * Keeps one latitude in two linked forms: a signed BigDecimal, and unsigned text with a flag "1"
 * for positive or "0" otherwise. Every constructor and setter recomputes the other form from the
 * one just given.
 */
package com.solbetix.base.common.location;

import java.math.BigDecimal;

public class Latitude {

    private BigDecimal val;

    private String rawVal;

    private String type;

    public Latitude(BigDecimal val) {
       this.val = val;
       symbol2raw();
    }
    
    public Latitude(String rawVal, String type) {
       this.rawVal = rawVal;
       this.type = type;
       raw2symbol();
    }


    public BigDecimal getVal() {
        return val;
    }

    public String getRawVal() {
        return rawVal;
    }

    public String getType() {
        return type;
    }
    
    public void setVal(BigDecimal val) {
        this.val = val;
        symbol2raw();
    }
    
    public void setRawVal(String rawVal) {
        this.rawVal = rawVal;
        raw2symbol();
    }
    
    public void setType(String type) {
        this.type = type;
        raw2symbol();
    }
    
    /**
     * Example: -23.5 gives "23.5" with "0"; zero also takes "0".
     */
    private void symbol2raw() {
       if (val.compareTo(new BigDecimal(0)) > 0) {
           rawVal = val.toString();
           type = "1";
       } else {
           rawVal = val.abs().toString();
           type = "0";
       }
       
    }

    /**
     * Any flag other than "1" negates, so ("23.5","0") gives -23.5; non-numeric text throws
     * NumberFormatException from BigDecimal, and a null flag throws before parsing.
     */
    private void raw2symbol() {
    	if (type.equals("1")){
    		val = new BigDecimal(rawVal);
    	}else{
     	   val = new BigDecimal(rawVal).negate();
    	}
    }
}
