// Stand-in for io.rong.imlib.model.QuitGroupConfig (RongCloud IMLib).
package io.rong.imlib.model;

public class QuitGroupConfig {
}
