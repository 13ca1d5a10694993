/**
 * Stand-ins for the outside servers this program calls, on localhost ports; kept out of the war
 * (test classpath only). Each class says at its top which server it stands in for.
 */
package standin;
