/*
 * Exercises ServletUtils against Spring's mock request and response: reading typed request
 * parameters, writing JSON and plain text responses, error responses, file and spreadsheet
 * downloads, and parsing multipart uploads. JUnit creates a new instance per test method, so each
 * test gets fresh request and response fields; tests that write twice call reset or build a second
 * response so each read sees one body. JSON responses come wrapped in a comment block, which
 * commentFilteredBody checks and strips before Jackson parses the rest.
 */
package com.ibm.ts.ui.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.rfidic.utils.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.apache.commons.fileupload.FileItem;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class ServletUtilsTest
{
    /**
     * Jackson compares JSON by structure, so key order and spacing in the written body don't
     * matter.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final MockHttpServletRequest request = new MockHttpServletRequest();
    private final MockHttpServletResponse response = new MockHttpServletResponse();
    /**
     * Two-level cause chain shared by the error tests; its outer message holds markup, and the
     * expected texts show which writers escape it and that messages are joined outer first.
     */
    private final Exception chain = new Exception("outer <b>", new IllegalStateException("inner"));

    /** Reads the body of a comment-filtered JSON response. */
    private JsonNode commentFilteredBody() throws Exception
    {
        // The framing is asserted exactly before the two characters at each end are cut off for
        // parsing.
        String body = response.getContentAsString();
        assertTrue(body.startsWith("/*") && body.endsWith("*/"), body);
        assertEquals("text/json-comment-filtered;charset=utf-8", response.getContentType());
        return MAPPER.readTree(body.substring(2, body.length() - 2));
    }

    // Read request parameters

    @Test
    void readsTypedParametersWithTheirDefaults() throws Exception
    {
        // Each parameter targets one conversion case: a valid number, a decimal, a value beyond
        // the int range, an empty string, a date, and sort specs with and without a leading minus.
        request.addParameter("n", "42");
        request.addParameter("decimal", "1.5");
        request.addParameter("big", "3000000000");
        request.addParameter("empty", "");
        request.addParameter("day", "2024-05-01");
        request.addParameter("desc", "-name");
        request.addParameter("asc", "name");
        assertEquals("42", ServletUtils.getParameter("n", request));
        assertEquals(42L, ServletUtils.getParameterAsLong("n", request));
        // A missing parameter gives 0 from the two-argument long reader, whereas the
        // three-argument overloads return their given default, as for "1.5", which does not parse
        // as a long.
        assertEquals(0L, ServletUtils.getParameterAsLong("missing", request));
        assertEquals(7L, ServletUtils.getParameterAsLong("decimal", 7, request));
        assertEquals(42, ServletUtils.getParameterAsInt("n", 9, request));
        // 3000000000 exceeds Integer.MAX_VALUE of 2147483647, so the int reader falls back to its
        // default of 9.
        assertEquals(9, ServletUtils.getParameterAsInt("big", 9, request));
        assertEquals(9, ServletUtils.getParameterAsInt("missing", 9, request));
        // Dates come back as the raw string, and both an empty and a missing parameter give null.
        assertEquals("2024-05-01", ServletUtils.getParameterAsDate("day", request));
        assertNull(ServletUtils.getParameterAsDate("empty", request));
        assertNull(ServletUtils.getParameterAsDate("missing", request));
        // A leading minus marks descending order: "-name" yields attribute "name" with ascending
        // false, and a missing parameter yields no attribute but ascending true.
        assertEquals("name", ServletUtils.getParameterAsGridSortAttr("desc", request));
        assertFalse(ServletUtils.getParameterAsGridSortAsc("desc", request));
        assertEquals("name", ServletUtils.getParameterAsGridSortAttr("asc", request));
        assertTrue(ServletUtils.getParameterAsGridSortAsc("asc", request));
        assertNull(ServletUtils.getParameterAsGridSortAttr("missing", request));
        assertTrue(ServletUtils.getParameterAsGridSortAsc("missing", request));
    }

    @Test
    void readsJsonIntArrayParameters() throws Exception
    {
        request.addParameter("ids", "[3, 1, 2]");
        request.addParameter("mixed", "[1, \"2\", true]");
        request.addParameter("empty", "");
        // The JSON text is parsed with its order kept, while an empty parameter gives null rather
        // than an empty array.
        assertArrayEquals(new int[] {3, 1, 2}, ServletUtils.getJSONArrayParameterAsIntArray("ids", request));
        assertNull(ServletUtils.getJSONArrayParameterAsIntArray("empty", request));
        // The numeric string "2" is kept and the boolean dropped, and a missing parameter gives
        // null.
        assertEquals(Arrays.asList(1, 2), ServletUtils.getJSONArrayParameterAsIntegerList("mixed", request));
        assertNull(ServletUtils.getJSONArrayParameterAsIntegerList("missing", request));
    }

    @Test
    void recognisesPutInAnyCase()
    {
        assertFalse(ServletUtils.isPutRequest(request));
        // The "method" parameter decides, compared without regard to case; setParameter replaces
        // the value, so POST turns the result back to false.
        request.addParameter("method", "pUt");
        assertTrue(ServletUtils.isPutRequest(request));
        request.setParameter("method", "POST");
        assertFalse(ServletUtils.isPutRequest(request));
    }

    @Test
    void logsFirstParameterValuesOnlyAtDebugLevel()
    {
        // The handler listens on the java.util.logging logger named after ServletUtils; the
        // assertions show debug output reaches it once its level is FINE.
        java.util.logging.Logger julLogger = java.util.logging.Logger.getLogger(ServletUtils.class.getName());
        List<String> logged = new ArrayList<String>();
        Handler handler = new Handler()
        {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        julLogger.addHandler(handler);
        request.addParameter("lot", "L1", "L2");
        try
        {
            ServletUtils.debugRequestParameters(request);
            // At the inherited default level nothing is logged at all.
            assertTrue(logged.isEmpty());
            julLogger.setLevel(Level.FINE);
            ServletUtils.debugRequestParameters(request);
            // Only the first value of a multi-valued parameter is logged, so L2 is absent, and the
            // whole dump arrives as one message.
            assertEquals(Arrays.asList("Request parameters:\nlot:L1\n"), logged);
        }
        finally
        {
            // Setting the level back to null makes the logger inherit again, and removing the
            // handler keeps later tests from writing into this list.
            julLogger.setLevel(null);
            julLogger.removeHandler(handler);
        }
    }

    // JSON responses

    @Test
    void writesSuccessWrapperWithAllThreeKeys() throws Exception
    {
        ServletUtils.writeJsonSuccess(response);
        // The no-body overload still writes all three keys, with errMsg and body as JSON null.
        assertEquals(MAPPER.readTree("{\"errMsg\":null,\"success\":true,\"body\":null}"), commentFilteredBody());

        MockHttpServletResponse second = new MockHttpServletResponse();
        JSONObject body = new JSONObject();
        body.put("count", 2L);
        ServletUtils.writeJsonSuccess(second, body);
        String text = second.getContentAsString();
        // The given object is nested under "body" as is, so its count reads back as 2.
        assertEquals(2, MAPPER.readTree(text.substring(2, text.length() - 2)).get("body").get("count").asInt());
    }

    @Test
    void writesExceptionsAsErrMsgOrMessageArray() throws Exception
    {
        // A plain message goes to errMsg with success false.
        ServletUtils.writeJsonException(response, "no such lot");
        JsonNode json = commentFilteredBody();
        assertFalse(json.get("success").asBoolean());
        assertEquals("no such lot", json.get("errMsg").asText());

        response.reset();
        ServletUtils.writeJsonException(response, chain, "<br>");
        // The given separator is placed between the messages of the cause chain, outer first, and
        // the markup passes through unchanged.
        assertEquals("outer <b><br>inner", commentFilteredBody().get("errMsg").asText());

        response.reset();
        // The array form puts each message of the chain into "messages" in order and writes no
        // errMsg key.
        ServletUtils.writeJsonExceptionMessageArray(response, chain);
        json = commentFilteredBody();
        assertEquals(MAPPER.readTree("[\"outer <b>\",\"inner\"]"), json.get("messages"));
        assertFalse(json.has("errMsg"));
    }

    @Test
    void writesPrefixedJsonWithNoCacheHeaders() throws Exception
    {
        JSONArray data = JSONArray.parse("[{\"id\": 1, \"name\": \"dock\"}]");
        ServletUtils.writeJSONDirectToResponse(data, response);
        String body = response.getContentAsString();
        // The test cuts four characters before parsing, so it assumes SERIALIZED_JSON_PREFIX is
        // four characters long.
        assertTrue(body.startsWith(ServletUtils.SERIALIZED_JSON_PREFIX));
        assertEquals(data, JSONArray.parse(body.substring(4)));
        assertEquals("application/json;charset=utf-8", response.getContentType());
        assertEquals(Arrays.asList("no-store, no-cache, must-revalidate", "post-check=0, pre-check=0"),
                response.getHeaders("Cache-Control"));
        assertEquals("no-cache", response.getHeader("Pragma"));
        assertEquals(0L, response.getDateHeader("Expires"));

        MockHttpServletResponse text = new MockHttpServletResponse();
        ServletUtils.writeStringDirectToResponse("plain", text);
        // The string is written unchanged with a text/plain content type.
        assertEquals("plain", text.getContentAsString());
        assertEquals("text/plain;charset=utf-8", text.getContentType());
    }

    // Error responses

    @Test
    void writesExceptionsAsServerErrors() throws Exception
    {
        ServletUtils.writeExceptionDirectToResponse(chain, response);
        // Errors go out with status 500 and, by default, a newline between the chain's messages.
        assertEquals(500, response.getStatus());
        assertEquals("outer <b>\ninner", response.getContentAsString());

        response.reset();
        ServletUtils.writeExceptionDirectToResponse(chain, response, " | ");
        assertEquals("outer <b> | inner", response.getContentAsString());

        response.reset();
        Logger logger = Logger.getLogger(ServletUtilsTest.class);
        // logAndReturnException uses "<br>" as its default separator, unlike
        // writeExceptionDirectToResponse, and takes an explicit one in its four-argument form.
        ServletUtils.logAndReturnException(logger, chain, response);
        assertEquals(500, response.getStatus());
        assertEquals("outer <b><br>inner", response.getContentAsString());

        response.reset();
        ServletUtils.logAndReturnException(logger, chain, response, ";");
        assertEquals("outer <b>;inner", response.getContentAsString());
    }

    @Test
    void escapesExceptionTextInHtml() throws Exception
    {
        Exception script = new Exception("<script>alert('x')</script> & more");
        ServletUtils.writeExceptionAsHTMLDivToResponse(script, response);
        // The HTML writers escape <, > and &, while single quotes stay as they are.
        assertEquals("<div class=\"message\">&lt;script&gt;alert('x')&lt;/script&gt; &amp; more</div>",
                response.getContentAsString());

        MockHttpServletResponse html = new MockHttpServletResponse();
        ServletUtils.writeExceptionAsHTMLToResponse(script, html);
        String page = html.getContentAsString();
        // The full-page form places the escaped text in a textarea after a CRLF, inside an html
        // document.
        assertTrue(page.contains("<textarea style=\"width: 100%; height: 100px;\">\r\n&lt;script&gt;alert('x')&lt;/script&gt; &amp; more</textarea>"), page);
        assertTrue(page.startsWith("<html>") && page.trim().endsWith("</html>"), page);
    }

    // File downloads

    @Test
    void downloadsStringsAndExceptionsAsFiles() throws Exception
    {
        ServletUtils.uploadStringToResponse("a,b\n1,2", "lots.csv", "text/csv", response);
        // This header carries the filename without quotes, unlike writeFileToResponse below, and
        // the content type is checked only as a prefix so any parameters after it are allowed.
        assertEquals("attachment;filename=lots.csv", response.getHeader("Content-Disposition"));
        assertTrue(response.getContentType().startsWith("text/csv"));
        assertEquals("a,b\n1,2", response.getContentAsString());

        MockHttpServletResponse error = new MockHttpServletResponse();
        ServletUtils.uploadExceptionToResponse(chain, error);
        // Exceptions download under the fixed name error_file.txt with newline-separated messages.
        assertEquals("attachment;filename=error_file.txt", error.getHeader("Content-Disposition"));
        assertEquals("outer <b>\ninner", error.getContentAsString());
    }

    @Test
    void downloadsFilesByteForByte(@TempDir Path dir) throws Exception
    {
        // Casting i to byte wraps past 127, so the 1000 bytes cycle through all 256 byte values
        // and any altered or dropped byte shows up.
        byte[] bytes = new byte[1000];
        for (int i = 0; i < bytes.length; i++)
        {
            bytes[i] = (byte) i;
        }
        File file = Files.write(dir.resolve("events.bin"), bytes).toFile();
        ServletUtils.writeFileToResponse(file, "my events.bin", "application/octet-stream", response);
        assertArrayEquals(bytes, response.getContentAsByteArray());
        // The filename is quoted here, which keeps the space in "my events.bin" inside one header
        // parameter.
        assertEquals("attachment;filename=\"my events.bin\"", response.getHeader("Content-Disposition"));

        MockHttpServletResponse xml = new MockHttpServletResponse();
        ServletUtils.writeXmlFileToResponse(file, "e.xml", xml);
        // The XML variant sets application/xml and copies the same bytes.
        assertEquals("application/xml", xml.getContentType());
        assertArrayEquals(bytes, xml.getContentAsByteArray());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream copy must reproduce all 1000 bytes in order.
        ServletUtils.writeInputStreamToOutput(new ByteArrayInputStream(bytes), out, 7);
        assertArrayEquals(bytes, out.toByteArray());
    }

    // Spreadsheet downloads

    @Test
    void writesOneRowPerValueInColumnZero() throws Exception
    {
        ServletUtils.writeSpreadSheetToResponse(new String[] {"urn:epc:1", "urn:epc:2"}, response);
        assertEquals("application/vnd.ms-excel", response.getContentType());
        // The sheet is sent inline under the fixed name created_tags.xls, whatever the values are.
        assertEquals("inline;filename=created_tags.xls", response.getHeader("content-disposition"));
        try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())))
        {
            // getLastRowNum is zero-based, so 1 means two rows, one per value, each in column 0.
            assertEquals(1, workbook.getSheetAt(0).getLastRowNum());
            assertEquals("urn:epc:1", workbook.getSheetAt(0).getRow(0).getCell(0).getStringCellValue());
            assertEquals("urn:epc:2", workbook.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
        }

        MockHttpServletResponse text = new MockHttpServletResponse();
        // This variant writes the text unchanged, with a generic binary type and a quoted filename
        // after "; ".
        ServletUtils.writeStringAsSpreadsheetToResponse("a\tb", "t.xls", text);
        assertEquals("application/octet-stream", text.getContentType());
        assertEquals("attachment; filename=\"t.xls\"", text.getHeader("Content-Disposition"));
        assertEquals("a\tb", text.getContentAsString());
    }

    // Multipart file upload

    @Test
    void parsesMultipartUploadsIntoFileItems(@TempDir Path dir) throws Exception
    {
        // A request that is not multipart gives an empty list rather than an error.
        assertTrue(ServletUtils.uploadFileFromWeb(request, dir.toString()).isEmpty());

        // One plain field and one file part separated by the XyZ boundary; the CRLF before each
        // boundary line belongs to the framing, not to the content.
        String body = "--XyZ\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhello\r\n"
                + "--XyZ\r\nContent-Disposition: form-data; name=\"upload\"; filename=\"tags.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nurn:epc:1\nurn:epc:2\r\n--XyZ--\r\n";
        MockHttpServletRequest multipart = new MockHttpServletRequest("POST", "/upload");
        multipart.setContentType("multipart/form-data; boundary=XyZ");
        multipart.setContent(body.getBytes(StandardCharsets.UTF_8));
        List<?> items = ServletUtils.uploadFileFromWeb(multipart, dir.toString());
        // Items come back in the order of the parts, and isFormField tells the plain field apart
        // from the file.
        assertEquals(2, items.size());
        FileItem note = (FileItem) items.get(0);
        FileItem upload = (FileItem) items.get(1);
        assertTrue(note.isFormField());
        assertEquals("hello", note.getString());
        assertEquals("tags.txt", upload.getName());
        // The newline inside the file content is kept, while the CRLF before the closing boundary
        // is not.
        assertEquals("urn:epc:1\nurn:epc:2", upload.getString());
    }
}
