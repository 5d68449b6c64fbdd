/*
 * Holds read cells as strings in rows, each row mapping column numbers to cells in a TreeMap so
 * they iterate in column order. Conversion to text or number happens only when a cell is asked
 * for.
 */
package com.touchcomp.basementortools.tools.excel.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The cells of one spreadsheet: rows numbered from 0, columns from 1 (column A = 1).
 */
public class ExcelSheet {

    private final List<Row> rows = new ArrayList<>();

    public List<Row> getRows() {
        return rows;
    }

    /** One row and its cells by column. */
    public static class Row {

        private final Integer index;
        private final Map<Integer, Cell> cells = new TreeMap<>();

        public Row(Integer index) {
            this.index = index;
        }

        public Integer getIndex() {
            return index;
        }

        /** The cell of the column (1 = A); an empty cell when the row has none there. */
        public Cell getCell(int column) {
            Cell c = cells.get(column);
            // A missing cell is answered by a new empty Cell, so callers never receive null; that
            // cell is not stored in the row.
            return c == null ? new Cell(null) : c;
        }

        public void setCell(int column, String value) {
            cells.put(column, new Cell(value));
        }
    }

    /** The value of a cell as read from the file. */
    public static class Cell {

        private final String value;

        public Cell(String value) {
            this.value = value;
        }

        /** The text of the cell (empty when blank); whole numbers are written without ".0". */
        public String asString() {
            if (value == null) {
                return "";
            }
            String v = value.trim();
            // A whole number stored with a zero fraction loses it: "12.000" gives "12" and "-3.0"
            // gives "-3", while "12.50" stays as it is.
            if (v.matches("-?\\d+\\.0+")) {
                return v.substring(0, v.indexOf('.'));
            }
            return v;
        }

        /** The number of the cell (0 when blank); a decimal comma is accepted. */
        public Double asDouble() {
            String v = asString();
            if (v.isEmpty()) {
                return 0.0;
            }
            if (v.contains(",")) {
                // A comma marks the decimal, so dots are taken as thousands separators and
                // "1.234,56" becomes 1234.56. Text without a comma is parsed as is, and
                // non-numeric text throws NumberFormatException.
                v = v.replace(".", "").replace(',', '.');
            }
            return Double.valueOf(v);
        }
    }
}
